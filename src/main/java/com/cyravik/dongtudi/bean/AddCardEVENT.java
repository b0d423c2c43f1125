/*
 * Has no fields, so an instance carries no information beyond its type.
 */
package com.cyravik.dongtudi.bean;

public class AddCardEVENT {

    public AddCardEVENT() {
    }
}
