/*
 * Contract that PinYinComparator relies on to order entries by index letter and pinyin spelling.
 */
package com.cyravik.dongtudi.moudle.Test;

public interface IFirstPinYin {
    String getPinyin();
    String getFirstPinYin();

}
