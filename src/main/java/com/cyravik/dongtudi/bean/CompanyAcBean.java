/*
 * Holds a title and two type strings that are set at construction.
 */
package com.cyravik.dongtudi.bean;

public class CompanyAcBean {
    private String title;
    private String findType;
    private String costType;

    /**
     * There is no no-argument constructor, so every instance is built with all three values. The
     * order is title, findType, costType, which differs from FindTestBean's title, costType,
     * timeType, findType.
     */
    public CompanyAcBean(String title, String findType, String costType) {
        this.title = title;
        this.findType = findType;
        this.costType = costType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFindType() {
        return findType;
    }

    public void setFindType(String findType) {
        this.findType = findType;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }
}
