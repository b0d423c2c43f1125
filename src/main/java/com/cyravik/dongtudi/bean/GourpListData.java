/*
 * Holds one group list entry of four strings: name, id, avtor and type. All four are set together
 * through the constructor and can be changed by the setters.
 */
package com.cyravik.dongtudi.bean;

public class GourpListData {
    private String bl_name;
    private String bl_id;
    private String bl_avtor;
    private String bl_type;

    /**
     * There is no no-arg constructor, so every instance needs all four strings in the order name,
     * id, avtor, type. Because all are String, swapping two arguments compiles without error.
     */
    public GourpListData(String bl_name, String bl_id, String bl_avtor, String bl_type) {
        this.bl_name = bl_name;
        this.bl_id = bl_id;
        this.bl_avtor = bl_avtor;
        this.bl_type = bl_type;
    }

    public String getBl_name() {
        return bl_name;
    }

    public void setBl_name(String bl_name) {
        this.bl_name = bl_name;
    }

    public String getBl_id() {
        return bl_id;
    }

    public void setBl_id(String bl_id) {
        this.bl_id = bl_id;
    }

    public String getBl_avtor() {
        return bl_avtor;
    }

    public void setBl_avtor(String bl_avtor) {
        this.bl_avtor = bl_avtor;
    }

    public String getBl_type() {
        return bl_type;
    }

    public void setBl_type(String bl_type) {
        this.bl_type = bl_type;
    }
}
