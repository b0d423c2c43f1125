/*
 * Sorts ContactModels by their index string in plain String order, except that # goes after every
 * other index.
 */
package com.cyravik.dongtudi.Util;

import com.cyravik.dongtudi.bean.ContactModel;

import java.util.Comparator;

/**
 * 联系人按首字母排序: A to Z, then "#". Contacts with the same letter keep their order.
 */
public class LetterComparator implements Comparator<ContactModel> {

    @Override
    public int compare(ContactModel o1, ContactModel o2) {
        // For example, # against A gives 1, A against # gives -1, and two # entries give 0.
        if (o1.getIndex().equals("#") && !o2.getIndex().equals("#")) {
            return 1;
        } else if (!o1.getIndex().equals("#") && o2.getIndex().equals("#")) {
            return -1;
        } else {
            return o1.getIndex().compareTo(o2.getIndex());
        }
    }
}
