/*
 * Passes the given city name straight to Location's constructor and adds nothing, so subscribers
 * read the city through Location's own members.
 */
package com.cyravik.dongtudi.moudle.Location;

import com.cyravik.dongtudi.bean.Location;

/**
 * EventBus event carrying the city picked in LocationCityActivity; the home and find pages show it
 * and geocode it. It is the unused bean Location under the name the pages subscribe to.
 */
public class LocationMessage extends Location {

    public LocationMessage(String locationMessage) {
        super(locationMessage);
    }
}
