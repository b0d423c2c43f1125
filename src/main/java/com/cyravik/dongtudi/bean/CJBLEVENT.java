/*
 * Carries one img string, set by the constructor and replaceable through the setter.
 */
package com.cyravik.dongtudi.bean;

public class CJBLEVENT {

    private String img;

    public CJBLEVENT(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
