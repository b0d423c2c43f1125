/*
 * Holds a nickname, a user id and a user image string. The constructor sets all three, and each
 * can be changed afterwards.
 */
package com.cyravik.dongtudi.bean;

public class BlUserBean {

    private String nickname;
    private String userid;
    private String userimg;

    /**
     * The only constructor takes all three values, so there is no no-argument way to build one.
     * The arguments are stored as given, nulls included.
     */
    public BlUserBean(String nickname, String userid, String userimg) {
        this.nickname = nickname;
        this.userid = userid;
        this.userimg = userimg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }
}
