/*
 * Holds a latitude and longitude pair as boxed Double values.
 */
package com.brarilio.driverapp.models;

public class Point {

    public Double lat;
    public Double lng;

    public Point(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

}
