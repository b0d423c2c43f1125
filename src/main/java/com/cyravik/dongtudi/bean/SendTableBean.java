/*
 * Describes one entry with a signName, its signCname, an orderNo, an isMust marker and a textType.
 * All five are Strings set through the constructor or the setters.
 */
package com.cyravik.dongtudi.bean;

public class SendTableBean {
    private String signName;
    private String signCname;
    private String orderNo;
    /**
     * isMust is a String rather than a boolean, so tests against it are string comparisons and
     * null is possible. If entries are sorted by orderNo, they sort as text, where "10" comes
     * before "2".
     */
    private String isMust;
    private String textType;

    /**
     * The five parameters are all Strings, so swapped arguments compile without error; callers
     * must follow this order.
     */
    public SendTableBean(String signName, String signCname, String orderNo, String isMust, String textType) {
        this.signName = signName;
        this.signCname = signCname;
        this.orderNo = orderNo;
        this.isMust = isMust;
        this.textType = textType;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignCname() {
        return signCname;
    }

    public void setSignCname(String signCname) {
        this.signCname = signCname;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIsMust() {
        return isMust;
    }

    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }
}
