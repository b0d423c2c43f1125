/*
 * Holds a single user id string with a getter and a setter.
 */
package com.cyravik.dongtudi.bean;

public class ASKONLINE {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
