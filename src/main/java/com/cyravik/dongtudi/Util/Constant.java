package com.cyravik.dongtudi.Util;

/**
 * Keys of LocationUtils.lcationMap.
 */
public class Constant {
    //城市
    public static final String CITY = "city";
    //纬度
    public static final String LATITUDE = "latitude";
    //经度
    public static final String LONGITUDE = "longitude";
}
