/*
 * Keeps the name, img and id strings passed to its constructor, unchanged for the object's life.
 */
package com.cyravik.dongtudi.bean;

public class MyHis {

    private String name;
    private String img;
    private String id;

    public MyHis(String name, String img, String id) {
        this.name = name;
        this.img = img;
        this.id = id;
    }
}
