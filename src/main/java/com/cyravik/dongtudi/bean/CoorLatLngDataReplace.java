/*
 * Holds a place title and address with latitude and longitude as plain doubles, all set through
 * the constructor.
 */
package com.cyravik.dongtudi.bean;

public class CoorLatLngDataReplace {

    private String title;
    private String address;
    /**
     * lat and lng are primitive doubles, so no map SDK type is needed here. Nothing limits their
     * range, so values outside ±90 or ±180 are stored as given.
     */
    private double lat;
    private double lng;

    public CoorLatLngDataReplace(String title, String address, double lat, double lng) {
        this.title = title;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
