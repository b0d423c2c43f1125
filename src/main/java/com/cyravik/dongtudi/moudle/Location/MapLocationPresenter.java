/*
 * Entry point through which the view asks for the friends near a coordinate that is passed as
 * strings.
 */
package com.cyravik.dongtudi.moudle.Location;

public interface MapLocationPresenter {
    void loadMapLocationFriends(String user_id, String longitude,String latitude);
}
