/*
 * Holds a single type string with a getter and a setter; it is null until set.
 */
package com.cyravik.dongtudi.bean;

public class BaseQRBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
