/*
 * Stores name, phone, img and id strings given to its constructor; nothing in the class changes
 * them afterwards.
 */
package com.cyravik.dongtudi.bean;

public class MyFriends {

    private String name;
    private String phone;
    private String img;
    private String id;

    public MyFriends(String name, String phone, String img, String id) {
        this.name = name;
        this.phone = phone;
        this.img = img;
        this.id = id;
    }
}
