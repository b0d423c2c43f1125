package com.cyravik.dongtudi.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in user. The table holds at most one row: login clears it before inserting.
 */
@Entity
public class User {
    //用户uuid
    @Id
    private String id;
    private String mobile;
    //登录token
    private String signature;
    //融云token
    private String user_activation_key;
    private String user_nicename;
    //头像id
    private String user_url;
    private String user_pass;

    @Generated(hash = 1441542806)
    public User(String id, String mobile, String signature, String user_activation_key,
            String user_nicename, String user_url, String user_pass) {
        this.id = id;
        this.mobile = mobile;
        this.signature = signature;
        this.user_activation_key = user_activation_key;
        this.user_nicename = user_nicename;
        this.user_url = user_url;
        this.user_pass = user_pass;
    }

    @Generated(hash = 586692638)
    public User() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUser_activation_key() {
        return this.user_activation_key;
    }

    public void setUser_activation_key(String user_activation_key) {
        this.user_activation_key = user_activation_key;
    }

    public String getUser_nicename() {
        return this.user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getUser_url() {
        return this.user_url;
    }

    public void setUser_url(String user_url) {
        this.user_url = user_url;
    }

    public String getUser_pass() {
        return this.user_pass;
    }

    public void setUser_pass(String user_pass) {
        this.user_pass = user_pass;
    }
}
