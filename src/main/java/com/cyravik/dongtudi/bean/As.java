/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package com.cyravik.dongtudi.bean;

public class As {

    public As() {
    }
}
