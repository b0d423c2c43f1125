/*
 * Groups a place's title and address with a Baidu map LatLng and the Marker drawn for it, so the
 * point and its marker can be handled together.
 */
package com.cyravik.dongtudi.bean;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

public class CoorDataBean {

    private String title;
    private String address;
    private LatLng latlng;
    /**
     * marker is null until setMarker is called. The bean only keeps a reference to the SDK object;
     * it does not create the marker or remove it from a map.
     */
    private Marker marker;

    public CoorDataBean() {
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

    public LatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
