/*
 * Holds a position as two doubles together with user_id and imageUrl strings, set through the
 * constructor and changeable through setters.
 */
package com.cyravik.dongtudi.bean;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java object serialization; every field is a double or a
 * String, both of which serialize.
 */
public class MapLocationBean implements Serializable {

    private double longitude;
    private double laitude;
    private String user_id;
    private String imageUrl;

    /**
     * The parameter order is longitude first, then laitude.
     */
    public MapLocationBean(double longitude, double laitude, String user_id, String imageUrl) {
        this.longitude = longitude;
        this.laitude = laitude;
        this.user_id = user_id;
        this.imageUrl = imageUrl;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLaitude() {
        return laitude;
    }

    public void setLaitude(double laitude) {
        this.laitude = laitude;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
