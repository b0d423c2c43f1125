/*
 * Holds one order's display values as eleven strings that are set together through the constructor
 * and then read or replaced, either through the public fields or through the matching accessors.
 * Nothing here parses, checks or converts a value, so price, time, status and the type values all
 * stay as whatever text the caller passed in.
 */
package com.cyravik.dongtudi.bean;

/**
 * No equals or hashCode is defined. Two OrderItem objects with identical values are therefore
 * unequal and count as distinct keys in hash-based collections.
 */
public class OrderItem {

    /**
     * The fields are public, so any code can change them without calling the setters. Both routes
     * write the same storage, so a direct assignment is what the getters then return.
     */
    public String orderid;
    public String ordertitle;
    public String orderimg;
    public String orderstatus;
    public String ordertime;
    public String orderlocation;
    public String orderprice;
    public String ordderType;
    public String ordercaozuoId;
    public String orderRefunType;
    public String indentId;

    /**
     * All eleven parameters are Strings, so the compiler cannot catch two arguments passed in
     * swapped positions; each call site must follow this exact order. A null argument is stored as
     * given.
     */
    public OrderItem(String orderid, String ordertitle, String orderimg, String orderstatus, String ordertime, String orderlocation, String orderprice, String ordderType, String ordercaozuoId, String orderRefunType, String indentId) {
        this.orderid = orderid;
        this.ordertitle = ordertitle;
        this.orderimg = orderimg;
        this.orderstatus = orderstatus;
        this.ordertime = ordertime;
        this.orderlocation = orderlocation;
        this.orderprice = orderprice;
        this.ordderType = ordderType;
        this.ordercaozuoId = ordercaozuoId;
        this.orderRefunType = orderRefunType;
        this.indentId = indentId;
    }

    public String getIndentId() {
        return indentId;
    }

    public void setIndentId(String indentId) {
        this.indentId = indentId;
    }

    public String getOrderRefunType() {
        return orderRefunType;
    }

    public void setOrderRefunType(String orderRefunType) {
        this.orderRefunType = orderRefunType;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdertitle() {
        return ordertitle;
    }

    public void setOrdertitle(String ordertitle) {
        this.ordertitle = ordertitle;
    }

    public String getOrderimg() {
        return orderimg;
    }

    public void setOrderimg(String orderimg) {
        this.orderimg = orderimg;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getOrderlocation() {
        return orderlocation;
    }

    public void setOrderlocation(String orderlocation) {
        this.orderlocation = orderlocation;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    /**
     * The accessors follow the field's spelling, so under JavaBean naming the property is
     * ordderType; renaming the field alone would leave these methods pointing at the old name.
     */
    public String getOrdderType() {
        return ordderType;
    }

    public void setOrdderType(String ordderType) {
        this.ordderType = ordderType;
    }

    public String getOrdercaozuoId() {
        return ordercaozuoId;
    }

    public void setOrdercaozuoId(String ordercaozuoId) {
        this.ordercaozuoId = ordercaozuoId;
    }
}
