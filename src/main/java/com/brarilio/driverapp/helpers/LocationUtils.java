/*
 * Static distance and unit helpers that work on Mapbox LatLng values and meter counts.
 */
package com.brarilio.driverapp.helpers;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class LocationUtils {

  public static double calculateDistanceInMiles(LatLng source, LatLng destination) {

    double sourceLng = source.getLongitude();
    double sourceLat = source.getLatitude();

    double destinationLng = destination.getLongitude();
    double destinationLat = destination.getLatitude();

    double theta = sourceLng - destinationLng;
    // Uses the spherical law of cosines for the central angle. Math.min keeps rounding from
    // pushing the acos argument above 1, which would give NaN for identical points.
    double dist =
        Math.acos(
            Math.min(
                1.0,
                Math.sin(Math.toRadians(sourceLat)) * Math.sin(Math.toRadians(destinationLat))
                    + Math.cos(Math.toRadians(sourceLat))
                        * Math.cos(Math.toRadians(destinationLat))
                        * Math.cos(Math.toRadians(theta))));

    // Multiplies the central angle in degrees by 69.09 miles per degree. For example, two points
    // one degree of latitude apart on the same meridian give 69.09 miles.
    return Math.toDegrees(dist) * 69.09;
  }

  public static double calculateDistanceInKiloMeters(LatLng source, LatLng destination) {
    return calculateDistanceInMiles(source, destination) * 1.609344;
  }

  public static double convertMetersToKiloMeters(double meters) {
    return meters / 1000.0;
  }

  public static double convertMetersToMiles(double meters) {
    return meters / 1609.0;
  }
}
