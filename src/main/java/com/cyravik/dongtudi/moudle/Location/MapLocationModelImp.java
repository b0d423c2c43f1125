/*
 * Sends the nearby-friends request through the HttpUtil singleton and passes the raw reply or
 * error text to one listener registered through the setter. The presenter registers itself in its
 * constructor, so the listener is in place before any request is made. If no listener is set, the
 * result goes nowhere.
 */
package com.cyravik.dongtudi.moudle.Location;

import com.cyravik.dongtudi.Util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class MapLocationModelImp implements MapLocationModel {
    /**
     * Holds one listener only; each setter call replaces the previous one.
     */
    OnLoadMapLocationFrendsListener onLoadMapLocationFrendsListener;

    public void setOnLoadMapLocationFrendsListener(OnLoadMapLocationFrendsListener onLoadMapLocationFrendsListener) {
        this.onLoadMapLocationFrendsListener = onLoadMapLocationFrendsListener;
    }

    @Override
    public void loadMapLocationFriends(String user_id, String longitude,String latitude) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        HttpUtil.getInstance().httpGet("", new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMsg) {
                // Both callbacks check for null, so a reply that arrives with no listener is
                // dropped without error.
                if (onLoadMapLocationFrendsListener != null) {
                    onLoadMapLocationFrendsListener.loadMapLocationFaile(errorMsg);
                }
            }

            @Override
            public void onSuccess(String response) {
                if (onLoadMapLocationFrendsListener != null) {
                    onLoadMapLocationFrendsListener.loadMapLocationSuccess(response);
                }
            }
        });
    }
}
