/*
 * Holds seven strings describing one entry, all set at once by the constructor. The fields are
 * public, so code can read or write them directly, and the getters and setters add no checks, only
 * a second way in.
 */
package com.cyravik.dongtudi.bean;

public class WZGZBean {

    public String header_id;
    public String user_name;
    public String user_id;
    public String is_qiye;
    public String content;
    /**
     * acnumber and fansnumber are counts kept as text, so sorting or adding them needs parsing
     * first.
     */
    public String acnumber;
    public String fansnumber;

    /**
     * Parameters are all Strings in the order header_id, user_name, user_id, is_qiye, content,
     * acnumber, fansnumber; a swapped pair still compiles, so call sites must match this order
     * exactly.
     */
    public WZGZBean(String header_id, String user_name, String user_id, String is_qiye, String content, String acnumber, String fansnumber) {
        this.header_id = header_id;
        this.user_name = user_name;
        this.user_id = user_id;
        this.is_qiye = is_qiye;
        this.content = content;
        this.acnumber = acnumber;
        this.fansnumber = fansnumber;
    }

    public String getHeader_id() {
        return header_id;
    }

    public void setHeader_id(String header_id) {
        this.header_id = header_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_qiye() {
        return is_qiye;
    }

    public void setIs_qiye(String is_qiye) {
        this.is_qiye = is_qiye;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAcnumber() {
        return acnumber;
    }

    public void setAcnumber(String acnumber) {
        this.acnumber = acnumber;
    }

    public String getFansnumber() {
        return fansnumber;
    }

    public void setFansnumber(String fansnumber) {
        this.fansnumber = fansnumber;
    }

}
