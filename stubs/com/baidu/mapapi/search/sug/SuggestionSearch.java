// Stand-in for the Baidu Search SDK keyword suggestion (not served): matches the keyword against the
// names and addresses in search.core.Places, answering on the main thread after the call returns.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * The keyword is tested only as an exact, case-sensitive substring of each place's name or
     * address, with no ranking, while Baidu's suggestion service does its own matching on its
     * servers.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || listener == null || option.keyword == null) {
            return false;
        }
        final OnGetSuggestionResultListener l = listener;
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (PoiInfo p : Places.ALL) {
            if (Places.sameCity(option.city, p) && (p.name.contains(option.keyword) || p.address.contains(option.keyword))) {
                list.add(new SuggestionResult.SuggestionInfo(p.name, p.city, p.area, p.location));
            }
        }
        final SuggestionResult result = new SuggestionResult(list);
        new Handler(Looper.getMainLooper()).post(() -> l.onGetSuggestionResult(result));
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
