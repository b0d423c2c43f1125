/*
 * Carries an address with latitude and longitude, all as Strings set through the constructor.
 */
package com.cyravik.dongtudi.bean;

public class XGBLZLEVENT {

    private String address;
    private String latitude;
    private String longitude;

    /**
     * Latitude comes before longitude here: new XGBLZLEVENT("A", "39.9", "116.4") stores latitude
     * "39.9", and swapped Strings still compile.
     */
    public XGBLZLEVENT(String address, String latitude, String longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
