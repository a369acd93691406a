/*
 * Stateless distance and time helpers for hotspots: the miles from a location to a hotspot's
 * coordinates, and the whole minutes between two dates.
 */
package com.brarilio.driverapp.helpers;

import android.location.Location;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.Hotspot;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HotSpotUtils {
  private static final double METERS_TO_MILES = 0.000621371;

  @Inject
  public HotSpotUtils() {}

  /**
   * Returns the distance in miles from the provided location to the given hotspot
   */
  public double getLocationDistanceFromHotspot(Hotspot hotspot, @NonNull Location location) {
    if (location == null) {
      throw new IllegalArgumentException();
    }

    Location hotspotLocation = new Location("hotspot");
    hotspotLocation.setLatitude(hotspot.location.lat);
    hotspotLocation.setLongitude(hotspot.location.lng);

    // distanceTo gives meters, and multiplying by the meters-to-miles factor converts them, so
    // 1609 meters comes out at about 1.0 mile.
    return location.distanceTo(hotspotLocation) * METERS_TO_MILES;
  }

  public int minuteDifferenceBetweenDates(Date firstDate, Date secondDate) {
    // The absolute value makes argument order irrelevant, and toMinutes truncates, so a gap of
    // 119999 ms gives 1 minute.
    long diff = Math.abs(firstDate.getTime() - secondDate.getTime());
    return (int) TimeUnit.MILLISECONDS.toMinutes(diff);
  }
}
