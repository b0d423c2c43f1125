// Stand-in for the Baidu Map SDK (not served): a marker (icon at a point).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    final BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Puts the marker above all others. */
    public void setToTop() {
        if (map != null) {
            for (Overlay o : map.overlays) {
                zIndex = Math.max(zIndex, o.zIndex + 1);
            }
            map.overlays.remove(this);
            map.overlays.add(this);
        }
    }
}
