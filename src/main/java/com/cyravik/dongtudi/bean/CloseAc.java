/*
 * Has no state: its only member is an empty no-argument constructor.
 */
package com.cyravik.dongtudi.bean;

public class CloseAc {

    public CloseAc(){

    }
}
