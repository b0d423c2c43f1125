// Stand-in for the Baidu Map SDK map controller (not served): keeps overlays and the map status in
// memory and calls the app's listeners.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(Places.devicePosition(), 12);
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        for (Overlay o : new ArrayList<>(overlays)) {
            o.remove();
        }
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /** Moves at once; the listener hears start, change and finish before this returns. */
    public void setMapStatus(MapStatusUpdate update) {
        int w = view == null ? 0 : view.getWidth(), h = view == null ? 0 : view.getHeight();
        moveTo(update.resolve(status, w, h), true, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        finishMove();
    }

    void moveTo(MapStatus next, boolean start, int reason) {
        status = next;
        if (statusListener != null) {
            if (start) {
                statusListener.onMapStatusChangeStart(next, reason);
            }
            statusListener.onMapStatusChange(next);
        }
    }

    void finishMove() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    /** A tap at view pixel (x, y): the topmost marker within 48 px gets the click. */
    boolean tap(float x, float y, int w, int h, double degPerPx) {
        Marker hit = null;
        for (Overlay o : overlays) {
            if (o instanceof Marker) {
                LatLng p = ((Marker) o).getPosition();
                // Pixels use one fixed degrees-per-pixel scale for both axes, a flat projection
                // unlike the Mercator projection of the Baidu map, so hits drift from true screen
                // positions away from the centre.
                double px = w / 2.0 + (p.longitude - status.target.longitude) / degPerPx;
                double py = h / 2.0 - (p.latitude - status.target.latitude) / degPerPx;
                if (Math.hypot(px - x, py - y) <= 48 && (hit == null || o.zIndex >= hit.zIndex)) {
                    hit = (Marker) o;
                }
            }
        }
        return hit != null && markerListener != null && markerListener.onMarkerClick(hit);
    }
}
