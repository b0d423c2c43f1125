/*
 * Pairs two strings, sup_image and sup_name, set together by the only constructor; with no
 * no-argument constructor, every instance must be built with both values, which may still be null.
 */
package com.cyravik.dongtudi.bean;

public class SupCompany {

    private String sup_image;
    private String sup_name;

    public SupCompany(String sup_image, String sup_name) {
        this.sup_image = sup_image;
        this.sup_name = sup_name;
    }

    public String getSup_image() {
        return sup_image;
    }

    public void setSup_image(String sup_image) {
        this.sup_image = sup_image;
    }

    public String getSup_name() {
        return sup_name;
    }

    public void setSup_name(String sup_name) {
        this.sup_name = sup_name;
    }
}
