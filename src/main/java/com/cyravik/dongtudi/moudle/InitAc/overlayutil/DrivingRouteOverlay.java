/*
 * Builds the overlays of a driving route for OverlayManager. It gives one polyline through all
 * step waypoints, with repeated joint points dropped, then a start marker and an end marker.
 * Nothing is drawn until addToMap runs after setData.
 */
package com.cyravik.dongtudi.moudle.InitAc.overlayutil;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.cyravik.dongtudi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线覆盖物: the route's steps joined into one line, with a start and an end marker.
 */
public class DrivingRouteOverlay extends OverlayManager {
    /**
     * Null until setData is called; while null the overlay has nothing to draw.
     */
    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * Only stores the route; call addToMap afterwards to replace what is on the map.
     */
    public void setData(DrivingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        // With no route, the list is empty and addToMap adds nothing.
        if (mRouteLine == null) {
            return options;
        }
        List<LatLng> points = new ArrayList<>();
        // For steps [A, B] and [B, C], the loop collects A, B, C: the second B equals the last
        // point kept, so it is skipped.
        for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
            for (LatLng point : step.getWayPoints()) {
                // Each step starts where the last one ended, so the shared point is kept once.
                if (points.isEmpty() || !same(points.get(points.size() - 1), point)) {
                    points.add(point);
                }
            }
        }
        // A line needs two points, so a route whose steps give a single point gets only its
        // markers.
        if (points.size() >= 2) {
            // zIndex 0 against the markers' 10 keeps the start and end icons drawn above the line;
            // alpha 178 of 255 leaves it partly see-through.
            options.add(new PolylineOptions().points(points).width(10).color(Color.argb(178, 0, 78, 255)).zIndex(0));
        }
        // Each marker is added only when the route has that node.
        if (mRouteLine.getStarting() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.startpiont)).zIndex(10));
        }
        if (mRouteLine.getTerminal() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.finishedpiont)).zIndex(10));
        }
        return options;
    }

    /**
     * Uses exact double equality, so two points that differ in the last digit both stay in the
     * line.
     */
    private static boolean same(LatLng a, LatLng b) {
        return a.latitude == b.latitude && a.longitude == b.longitude;
    }

    /**
     * Route markers carry no details, so a click on them is left to the map.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
