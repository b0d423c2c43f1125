/*
 * Places entries whose index letter is "#" after all lettered entries, and otherwise orders by
 * pinyin spelling, ignoring case.
 */
package com.cyravik.dongtudi.moudle.Test;

import java.util.Comparator;

/**
 * 比较器
 */
public class PinYinComparator implements Comparator<IFirstPinYin> {

    @Override
    public int compare(IFirstPinYin o1, IFirstPinYin o2) {
        if (o1.getFirstPinYin().equals("#")&&!o2.getFirstPinYin().equals("#")) {
            return 1;
        }else if (!o1.getFirstPinYin().equals("#")&&o2.getFirstPinYin().equals("#")){
            return -1;
        }else{
            // Reached when both entries are "#" or neither is, so "#" entries are also ordered
            // among themselves by spelling.
            return o1.getPinyin().compareToIgnoreCase(o2.getPinyin());
        }
    }

}
