/*
 * Mutable holder for a single activityId string, which stays null until setActivityId is called.
 */
package com.cyravik.dongtudi.bean;

public class ConsignBean {

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
