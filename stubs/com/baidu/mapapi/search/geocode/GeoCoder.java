// Stand-in for the Baidu Search SDK geocoder (not served): answers from the place list in
// search.core.Places, on the main thread, after the call returns.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed || listener == null) {
            return false;
        }
        final OnGetGeoCoderResultListener l = listener;
        PoiInfo place = Places.find(option.address);
        if (place == null) {
            place = Places.find(option.city);
        }
        final GeoCodeResult result = new GeoCodeResult(place == null ? null : place.location);
        if (place == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onGetGeoCodeResult(result));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || listener == null) {
            return false;
        }
        final OnGetGeoCoderResultListener l = listener;
        List<PoiInfo> pois = new ArrayList<>();
        String address = null;
        if (option.location != null) {
            for (PoiInfo p : Places.near(option.location, Places.ALL.size(), 50000)) {
                if (p.area.isEmpty()) {
                    // a city centre names the address only when no nearer place does
                    address = address == null ? p.address : address;
                    continue;
                }
                if (pois.isEmpty()) {
                    address = p.address;
                }
                if (pois.size() < 10) {
                    pois.add(p);
                }
            }
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(address, pois);
        if (address == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }

    /** Later requests are refused; an answer already under way still arrives. */
    public void destroy() {
        destroyed = true;
    }
}
