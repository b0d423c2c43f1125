// Stand-in for the Baidu Map SDK map view (not served): a plain FrameLayout holding a BaiduMap in
// memory (no tiles). Dragging pans the map centre (status-change callbacks); a tap on a marker's
// position calls the marker click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private float downX, downY;
    private MapStatus downStatus;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty, as nothing is drawn here, while the Baidu view pauses and resumes its rendering in
     * these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /** Degrees of longitude/latitude per pixel at the current zoom. */
    double degreesPerPixel() {
        return 360 / (256 * Math.pow(2, map.getMapStatus().zoom));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag pans and a tap hits markers; pinch and double-tap, which zoom the
        // Baidu view, never change the zoom here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downStatus = map.getMapStatus();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX, dy = event.getY() - downY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                double d = degreesPerPixel();
                LatLng t = new LatLng(downStatus.target.latitude + dy * d, downStatus.target.longitude - dx * d);
                map.moveTo(new MapStatus(t, downStatus.zoom), !dragging, BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.finishMove();
                } else if (!map.tap(event.getX(), event.getY(), getWidth(), getHeight(), degreesPerPixel())) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
