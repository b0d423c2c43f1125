/*
 * Holds one activity for display: image URL, title, time, place, money, status, id and a list of
 * tag strings, all given to the constructor.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class FindAcBean {

    private String image_url;
    private String ac_title;
    private String ac_time;
    private String ac_where;
    /**
     * ac_money and ac_status are strings. Any numeric comparison or status check is left to
     * callers, and nothing here validates them.
     */
    private String ac_money;
    private String ac_status;
    private String ac_id;
    /**
     * The constructor and setTags store the caller's list reference as is, so later changes to
     * that list also appear through getTags.
     */
    private List<String> tags;

    /**
     * Eight positional parameters, seven of them String; passing ac_time where ac_where belongs
     * compiles without complaint, so argument order must follow the field order above.
     */
    public FindAcBean(String image_url, String ac_title, String ac_time, String ac_where, String ac_money, String ac_status, String ac_id, List<String> tags) {
        this.image_url = image_url;
        this.ac_title = ac_title;
        this.ac_time = ac_time;
        this.ac_where = ac_where;
        this.ac_money = ac_money;
        this.ac_status = ac_status;
        this.ac_id = ac_id;
        this.tags = tags;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getAc_title() {
        return ac_title;
    }

    public void setAc_title(String ac_title) {
        this.ac_title = ac_title;
    }

    public String getAc_time() {
        return ac_time;
    }

    public void setAc_time(String ac_time) {
        this.ac_time = ac_time;
    }

    public String getAc_where() {
        return ac_where;
    }

    public void setAc_where(String ac_where) {
        this.ac_where = ac_where;
    }

    public String getAc_money() {
        return ac_money;
    }

    public void setAc_money(String ac_money) {
        this.ac_money = ac_money;
    }

    public String getAc_status() {
        return ac_status;
    }

    public void setAc_status(String ac_status) {
        this.ac_status = ac_status;
    }

    public String getAc_id() {
        return ac_id;
    }

    public void setAc_id(String ac_id) {
        this.ac_id = ac_id;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
