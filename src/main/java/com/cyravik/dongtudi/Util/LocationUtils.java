/*
 * Wraps one Baidu LocationClient in a static instance. getLcation sets the options, startLocation
 * starts the client or asks for another fix, and the listener writes every fix into public static
 * fields instead of calling anyone back. Readers therefore see the latest values, or the empty
 * starting ones, whenever they look.
 */
package com.cyravik.dongtudi.Util;

import android.content.Context;
import android.os.Vibrator;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyravik.dongtudi.Base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 定位工具 (Baidu LocationClient). Each fix is kept in location and lcationMap and copied into
 * BaseApplication's lat/longti.
 */
public class LocationUtils {

    //最近一次定位结果, empty until the first fix
    public static BDLocation location = new BDLocation();
    //城市、经纬度 (Constant.CITY String, Constant.LATITUDE / LONGITUDE Double)
    public static Map<String, Object> lcationMap = new HashMap<>();
    private static LocationUtils mInstance;
    private LocationClient mLocationClient;

    private LocationUtils(Context context) {
        // The application context keeps the singleton from holding an activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null fix is ignored, so the previous values stay.
                if (bdLocation == null) {
                    return;
                }
                location = bdLocation;
                lcationMap.put(Constant.CITY, bdLocation.getCity());
                lcationMap.put(Constant.LATITUDE, bdLocation.getLatitude());
                lcationMap.put(Constant.LONGITUDE, bdLocation.getLongitude());
                if (BaseApplication.getInstant() != null) {
                    // Stored as text by string joining, so 39.915 becomes "39.915"; this step is
                    // skipped while no BaseApplication instance exists.
                    BaseApplication.getInstant().setLat(bdLocation.getLatitude() + "");
                    BaseApplication.getInstant().setLongti(bdLocation.getLongitude() + "");
                }
            }
        });
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever they
     * pass.
     */
    public static synchronized LocationUtils getInstance(Context context, Vibrator vibrator) {
        if (mInstance == null) {
            mInstance = new LocationUtils(context);
        }
        return mInstance;
    }

    /**
     * 定位参数: mode, coordinate type (null means bd09ll), scan span in ms, whether to resolve the
     * address (needed for the city).
     */
    public void getLcation(LocationClientOption.LocationMode mode, String coorType, int scanSpan, boolean isNeedAddress) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(mode);
        option.setCoorType(coorType == null ? "bd09ll" : coorType);
        option.setScanSpan(scanSpan);
        option.setIsNeedAddress(isNeedAddress);
        mLocationClient.setLocOption(option);
    }

    //开始定位; when already running, asks for a new fix
    public void startLocation() {
        // Once the client has started, a further call asks it for a new fix instead of starting it
        // again.
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
    }
}
