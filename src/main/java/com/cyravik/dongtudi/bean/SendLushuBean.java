/*
 * Packs coordinates, an order number, a title and an address into a value with no getters, so code
 * outside this class can read them only by reflection.
 */
package com.cyravik.dongtudi.bean;

public class SendLushuBean {

    private String longitude;
    private String latitude;
    private String orderNo;
    private String title;
    private String address;

    /**
     * All five parameters are Strings, so swapping longitude and latitude still compiles.
     */
    public SendLushuBean(String longitude, String latitude, String orderNo, String title, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.orderNo = orderNo;
        this.title = title;
        this.address = address;
    }
}
