/*
 * Small map geometry helpers over Mapbox LatLng values: a point-in-polygon test delegated to
 * PolyUtil, and a conversion from direction waypoints to LatLngs.
 */
package com.brarilio.driverapp.helpers;

import android.support.annotation.Nullable;

import com.mapbox.directions.service.models.Waypoint;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {

  public static boolean isCoordinateWithinPolygon(LatLng coordinate, List<LatLng> latLngs) {
    return PolyUtil.containsLocation(coordinate, latLngs, false);
  }

  @Nullable
  public static List<LatLng> waypointsToLatLngs(List<Waypoint> waypoints) {
    // A null list maps to null rather than to an empty list. An empty list gives an empty result,
    // and order is kept.
    if (waypoints == null) {
      return null;
    }
    List<LatLng> latLngs = new ArrayList<>();
    for (Waypoint waypoint : waypoints) {
      latLngs.add(new LatLng(waypoint.getLatitude(), waypoint.getLongitude()));
    }
    return latLngs;
  }
}
