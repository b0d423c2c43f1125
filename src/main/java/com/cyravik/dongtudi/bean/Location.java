/*
 * Wraps a single location message string passed in at construction.
 */
package com.cyravik.dongtudi.bean;

public class Location {

    /**
     * The field is public, so direct writes skip the setter, and both routes change the same
     * value.
     */
    public String locationMessage;

    public Location(String locationMessage) {
        this.locationMessage = locationMessage;
    }

    public String getLocationMessage() {
        return locationMessage;
    }

    public void setLocationMessage(String locationMessage) {
        this.locationMessage = locationMessage;
    }
}
