// Stand-in for the Baidu Location SDK client (not served): the location device. When started it
// reports the fixed position from search.core.Places.devicePosition() (system property
// "location.latlng", else the first place) to its listeners on the main thread, then again every
// scan span (when the span is at least 1000 ms), until stopped.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            if (!started) {
                return;
            }
            BDLocation fix = fix();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix now. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(report);
        return 0;
    }

    private BDLocation fix() {
        LatLng p = Places.devicePosition();
        String city = null;
        if (option.needAddress) {
            // The city is taken from the nearest listed place within 100 km, not from the Baidu
            // location service's own address lookup.
            List<PoiInfo> near = Places.near(p, 1, 100000);
            city = near.isEmpty() ? null : near.get(0).city;
        }
        return new BDLocation(p.latitude, p.longitude, city);
    }
}
