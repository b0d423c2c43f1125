/*
 * Pairs a contact's name, id and av_img with an index letter that is computed once in the
 * constructor. Sorting or grouping code can read getIndex without converting the name to pinyin
 * again.
 */
package com.cyravik.dongtudi.bean;

import com.cyravik.dongtudi.moudle.Test.Tool;

public class ContactModel {

    private String name;
    private String id;
    private String av_img;
    private String index;

    /**
     * index is the upper-case first letter of the name's pinyin, or "#" when that is not A-Z, as
     * in moudle.Test.DataBean.getFirstPinYin.
     */
    public ContactModel(String name, String id, String av_img) {
        this.name = name;
        this.id = id;
        this.av_img = av_img;
        // A null name skips Tool.getPinYin and uses the empty string, which takes the "#" branch
        // on the next line.
        String pinyin = name == null ? "" : Tool.getPinYin(name);
        index = pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
        // The regex keeps exactly one letter from A to Z; toUpperCase has already lifted lower
        // case. For example, pinyin "zhang" gives "Z", while pinyin starting with "3" gives "3",
        // which fails the match and becomes "#".
        if (!index.matches("[A-Z]")) {
            index = "#";
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAv_img() {
        return av_img;
    }

    public void setAv_img(String av_img) {
        this.av_img = av_img;
    }

    public String getIndex() {
        return index;
    }

    /**
     * setIndex bypasses the constructor's rule, so any string, including null or a multi-letter
     * value, can be stored here.
     */
    public void setIndex(String index) {
        this.index = index;
    }
}
