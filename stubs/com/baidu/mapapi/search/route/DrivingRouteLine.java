// Stand-in for the Baidu Search SDK (not served): one driving route, a step per straight segment.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrivingRouteLine {
    private final List<DrivingStep> steps = new ArrayList<>();
    private final RouteNode starting;
    private final RouteNode terminal;
    private int distance;

    DrivingRouteLine(List<LatLng> points) {
        starting = new RouteNode(points.get(0));
        terminal = new RouteNode(points.get(points.size() - 1));
        for (int i = 1; i < points.size(); i++) {
            DrivingStep step = new DrivingStep(points.get(i - 1), points.get(i));
            steps.add(step);
            distance += step.distance;
        }
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds, at 30 km/h. */
    public int getDuration() {
        return distance * 120 / 1000;
    }

    public static class DrivingStep {
        private final LatLng entrance;
        private final LatLng exit;
        final int distance;

        DrivingStep(LatLng entrance, LatLng exit) {
            this.entrance = entrance;
            this.exit = exit;
            // The length is the straight-line distance between the step's ends, rounded to metres,
            // not a road distance as the Baidu planner gives.
            this.distance = (int) Math.round(Places.distance(entrance, exit));
        }

        public RouteNode getEntrance() {
            return new RouteNode(entrance);
        }

        public RouteNode getExit() {
            return new RouteNode(exit);
        }

        public List<LatLng> getWayPoints() {
            return Arrays.asList(entrance, exit);
        }

        public int getDistance() {
            return distance;
        }
    }
}
