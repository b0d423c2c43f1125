/*
 * Pairs a title with a time type given at construction.
 */
package com.cyravik.dongtudi.bean;

public class CompanyFansBean {
    /**
     * These fields are public, so they can be assigned directly, bypassing the setters.
     */
    public String findTitle;
    public String timeType;

    public CompanyFansBean(String findTitle, String timeType) {
        this.findTitle = findTitle;
        this.timeType = timeType;
    }

    public String getFindTitle() {
        return findTitle;
    }

    public void setFindTitle(String findTitle) {
        this.findTitle = findTitle;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

}
