/*
 * A list entry holding a display name. Its pinyin spelling is computed lazily from the name with
 * Tool.getPinYin and cached, and its index letter is derived from that spelling.
 */
package com.cyravik.dongtudi.moudle.Test;

import android.text.TextUtils;

public class DataBean implements IFirstPinYin{
    private String name;
    private String pinyin;
    private String firstPinYin;

    @Override
    public String getFirstPinYin() {
        // A null or empty pinyin triggers conversion, so setPinyin("") is replaced by the computed
        // spelling.
        if(TextUtils.isEmpty(pinyin)){
            pinyin= Tool.getPinYin(name);
        }
        // Pinyin "zhang" yields "Z". A spelling whose first character is not a letter, such as
        // "1a", yields "#".
        firstPinYin = pinyin.substring(0, 1).toUpperCase();
        if (!firstPinYin.matches("[A-Z]")) {
            firstPinYin = "#";
        }
        return firstPinYin;
    }

    /**
     * The next getFirstPinYin call recomputes and overwrites this value.
     */
    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String getPinyin() {
        if(TextUtils.isEmpty(pinyin)){
            pinyin= Tool.getPinYin(name);
        }
        return pinyin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataBean(String name) {
        this.name = name;
    }
}
