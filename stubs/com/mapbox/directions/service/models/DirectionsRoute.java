// Stand-in for com.mapbox.directions.service.models.DirectionsRoute (the old
// mapbox-android-directions, not served): one route of a Directions API (v4) answer, a plain data
// holder of its length in meters, its duration in seconds and its line.
package com.mapbox.directions.service.models;

public class DirectionsRoute {
    private int distance;
    private int duration;
    private RouteGeometry geometry;

    public DirectionsRoute() {
    }

    public DirectionsRoute(int distance, int duration, RouteGeometry geometry) {
        this.distance = distance;
        this.duration = duration;
        this.geometry = geometry;
    }

    /** Meters. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public RouteGeometry getGeometry() {
        return geometry;
    }
}
