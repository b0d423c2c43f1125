/*
 * Carries a named place with its address and coordinates, filled once through the constructor and
 * changeable afterwards through setters.
 */
package com.cyravik.dongtudi.bean;

public class PoiNeedInfo {

    private String name;
    private String address;
    /**
     * Stored as double, unlike the String coordinates held elsewhere in this package, so
     * converting between them needs Double.parseDouble or String.valueOf.
     */
    private double longitude;
    private double latitude;

    /**
     * Longitude comes before latitude: new PoiNeedInfo("A", "B", 116.4, 39.9) stores longitude
     * 116.4 and latitude 39.9.
     */
    public PoiNeedInfo(String name, String address, double longitude, double latitude) {
        this.name = name;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
