/*
 * Groups three lists, of MyBl, MyFriends and MyHis, with an int tags, all set together by the only
 * constructor.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class MyFriendsAndBl {
    /**
     * The fields have package access, so classes in this package can read or replace them without
     * using the accessors.
     */
    List<MyBl>myBls;
    List<MyFriends>myFriends;
    List<MyHis>myHis;
    int tags;

    public int getTags() {
        return tags;
    }

    public void setTags(int tags) {
        this.tags = tags;
    }

    public List<MyBl> getMyBls() {
        return myBls;
    }

    public void setMyBls(List<MyBl> myBls) {
        this.myBls = myBls;
    }

    public List<MyFriends> getMyFriends() {
        return myFriends;
    }

    public void setMyFriends(List<MyFriends> myFriends) {
        this.myFriends = myFriends;
    }

    public List<MyHis> getMyHis() {
        return myHis;
    }

    public void setMyHis(List<MyHis> myHis) {
        this.myHis = myHis;
    }

    /**
     * Stores the given list references as they are, with no copy. Later changes the caller makes
     * to those lists therefore show through the getters.
     */
    public MyFriendsAndBl(List<MyBl> myBls, List<MyFriends> myFriends, List<MyHis> myHis, int tags) {
        this.myBls = myBls;
        this.myFriends = myFriends;
        this.myHis = myHis;
        this.tags = tags;
    }
}
