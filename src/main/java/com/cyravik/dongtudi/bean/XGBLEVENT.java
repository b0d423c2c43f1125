/*
 * Wraps a single img String, set at construction and replaceable through setImg.
 */
package com.cyravik.dongtudi.bean;

public class XGBLEVENT {

    private String img;

    public XGBLEVENT(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
