// Stand-in for com.mapbox.directions.service.models.Waypoint (the old mapbox-android-directions,
// not served): a plain data holder of one point.
package com.mapbox.directions.service.models;

public class Waypoint {
    private final double longitude;
    private final double latitude;

    public Waypoint(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
