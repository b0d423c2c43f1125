/*
 * Holds one fan's display data, user_name, user_sex, header_iv, user_time and id, all as strings
 * passed positionally to the constructor.
 */
package com.cyravik.dongtudi.bean;

public class FansItemBean {

    private String user_name;
    /**
     * user_sex is text, not an enum, so callers decide how each value maps to a display.
     */
    private String user_sex;
    private String header_iv;
    private String user_time;
    private String id;

    /**
     * All five arguments are strings in a fixed order; swapping two, such as id and user_time,
     * still compiles and silently stores wrong values.
     */
    public FansItemBean(String user_name, String user_sex, String header_iv, String user_time, String id) {
        this.user_name = user_name;
        this.user_sex = user_sex;
        this.header_iv = header_iv;
        this.user_time = user_time;
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getHeader_iv() {
        return header_iv;
    }

    public void setHeader_iv(String header_iv) {
        this.header_iv = header_iv;
    }

    public String getUser_time() {
        return user_time;
    }

    public void setUser_time(String user_time) {
        this.user_time = user_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
