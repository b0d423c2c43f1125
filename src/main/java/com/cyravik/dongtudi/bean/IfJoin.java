/*
 * Holds four strings: a tribe name, a user name, a uuid and a back image id, each with a getter
 * and setter. With no declared constructor Java supplies the no-arg one, so every field starts
 * null until set.
 */
package com.cyravik.dongtudi.bean;

public class IfJoin {

    private String tribe_name;
    private String u_name;
    private String uuid;
    private String back_img_id;

    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBack_img_id() {
        return back_img_id;
    }

    public void setBack_img_id(String back_img_id) {
        this.back_img_id = back_img_id;
    }
}
