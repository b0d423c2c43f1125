/*
 * Contract for fetching the friends near a longitude and latitude for a user id, with a listener
 * that receives the raw response string or the error message.
 */
package com.cyravik.dongtudi.moudle.Location;

public interface MapLocationModel {
    void loadMapLocationFriends(String user_id, String longitude,String latitude);

    interface OnLoadMapLocationFrendsListener{
        void loadMapLocationSuccess(String response);
        void loadMapLocationFaile(String errorMsg);
    }
}
