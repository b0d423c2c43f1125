/*
 * Wraps one indentId String, which is set at construction and never exposed by a getter.
 */
package com.cyravik.dongtudi.bean;

public class Sqfpsend {

    private String indentId;

    public Sqfpsend(String indentId) {
        this.indentId = indentId;
    }
}
