/*
 * Stores name, img and id strings given to its constructor; nothing in the class changes them
 * afterwards.
 */
package com.cyravik.dongtudi.bean;

public class MyBl {

    private String name;
    private String img;
    private String id;

    public MyBl(String name, String img, String id) {
        this.name = name;
        this.img = img;
        this.id = id;
    }
}
