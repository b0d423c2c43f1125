// Stand-in for the Baidu Search SDK route planning (not served): a driving route is the straight
// segments start -> pass-by points -> finish, with real distances; answered on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || listener == null) {
            return false;
        }
        final OnGetRoutePlanResultListener l = listener;
        List<LatLng> points = new ArrayList<>();
        boolean complete = option.from != null && option.to != null && option.from.getLocation() != null && option.to.getLocation() != null;
        if (complete) {
            points.add(option.from.getLocation());
            if (option.passBy != null) {
                for (PlanNode node : option.passBy) {
                    if (node != null && node.getLocation() != null) {
                        points.add(node.getLocation());
                    }
                }
            }
            points.add(option.to.getLocation());
        }
        final DrivingRouteResult result = new DrivingRouteResult(complete ? new DrivingRouteLine(points) : null);
        if (!complete) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onGetDrivingRouteResult(result));
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
