/*
 * Keeps the overlays a subclass describes as one group on a BaiduMap. addToMap clears what this
 * manager added before and adds the options from getOverlayOptions in order, recording each
 * returned Overlay. removeFromMap and zoomToSpan then work only on that recorded list, so
 * zoomToSpan does something only after addToMap.
 */
package com.cyravik.dongtudi.moudle.InitAc.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of overlays put on a BaiduMap together: subclasses say what to draw, this adds them,
 * removes them and moves the map so all of them are in view.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    /**
     * Package-private, so subclasses in this package reach the map directly.
     */
    BaiduMap mBaiduMap;
    /**
     * Only overlays added by this manager, in the order they were added; the map's other overlays
     * are never touched.
     */
    List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * 覆盖物的选项, in drawing order.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Adds the overlays to the map, replacing the ones this manager added before.
     */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        // Clearing first means calling addToMap twice leaves one set of overlays, not two.
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        // A null list leaves the map without this group, since the old overlays are already gone.
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }

    /**
     * 缩放地图，使所有覆盖物都在视野内
     */
    public void zoomToSpan() {
        // With no overlays added, the map view stays where it is.
        if (mBaiduMap == null || mOverlayList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : mOverlayList) {
            // Only markers and polylines count toward the bounds; any other overlay type is left
            // out.
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
            } else if (overlay instanceof Polyline) {
                for (LatLng point : ((Polyline) overlay).getPoints()) {
                    builder.include(point);
                }
            }
        }
        // The view moves to the smallest box that holds every included point.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }
}
