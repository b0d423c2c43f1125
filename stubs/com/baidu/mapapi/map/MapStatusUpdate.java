// Stand-in for the Baidu Map SDK (not served): a change of map status (a new status or a region to show).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus resolve(MapStatus current, int width, int height) {
        if (bounds == null) {
            return new MapStatus(status.target != null ? status.target : current.target, status.zoom >= 0 ? status.zoom : current.zoom);
        }
        LatLng c = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2, (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
        double spanLat = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
        double spanLng = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
        double px = Math.min(width > 0 ? width : 1080, height > 0 ? height : 1920) * 0.8;
        // The zoom uses a flat 360 degrees per 256 px at zoom 0, not the Mercator scale of the
        // Baidu map.
        double zoom = Math.log(360 * px / (256 * Math.max(spanLat, spanLng))) / Math.log(2);
        return new MapStatus(c, (float) Math.max(3, Math.min(21, Math.floor(zoom))));
    }
}
