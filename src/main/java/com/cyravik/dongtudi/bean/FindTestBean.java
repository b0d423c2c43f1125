/*
 * Holds a title together with cost, time and find type strings that are set at construction.
 */
package com.cyravik.dongtudi.bean;

public class FindTestBean {
   private String title;
   private String costType;
   private String timeType;
   private String findType;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles. The
     * order is title, costType, timeType, findType, unlike CompanyAcBean, which takes findType
     * before costType.
     */
    public FindTestBean(String title, String costType, String timeType, String findType) {
        this.title = title;
        this.costType = costType;
        this.timeType = timeType;
        this.findType = findType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getFindType() {
        return findType;
    }

    public void setFindType(String findType) {
        this.findType = findType;
    }
}
