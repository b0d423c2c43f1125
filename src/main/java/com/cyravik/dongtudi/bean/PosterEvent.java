/*
 * Wraps a single img String, set at construction and replaceable through setImg.
 */
package com.cyravik.dongtudi.bean;

public class PosterEvent {

    private String img;

    public PosterEvent(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
