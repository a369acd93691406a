// Stand-in for com.mapbox.directions.service.models.RouteGeometry (the old
// mapbox-android-directions, not served): a route's GeoJSON LineString as Gson reads it,
// coordinates as [longitude, latitude] pairs, handed out as Waypoints.
package com.mapbox.directions.service.models;

import java.util.ArrayList;
import java.util.List;

public class RouteGeometry {
    private String type;
    private double[][] coordinates;

    public RouteGeometry() {
    }

    public RouteGeometry(double[][] coordinates) {
        this.type = "LineString";
        this.coordinates = coordinates;
    }

    public String getType() {
        return type;
    }

    /** The points of the line, in order. */
    public List<Waypoint> getWaypoints() {
        List<Waypoint> waypoints = new ArrayList<>();
        if (coordinates != null) {
            for (double[] point : coordinates) {
                waypoints.add(new Waypoint(point[0], point[1]));
            }
        }
        return waypoints;
    }
}
