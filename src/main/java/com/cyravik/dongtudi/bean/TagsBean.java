/*
 * Holds a tag as three strings: tagsName, position and tagsid. The constructor takes them in that
 * order, and because all are Strings a swapped argument still compiles, so callers must keep the
 * order.
 */
package com.cyravik.dongtudi.bean;

public class TagsBean {

    public TagsBean(String tagsName,String position,String tagsid) {
        this.tagsName = tagsName;
        this.position = position;
        this.tagsid = tagsid;
    }

    private String tagsName;

    private String position;

    private String tagsid;

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTagsid() {
        return tagsid;
    }

    public void setTagsid(String tagsid) {
        this.tagsid = tagsid;
    }
}
