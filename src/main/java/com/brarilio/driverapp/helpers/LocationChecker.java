/*
 * Answers whether the dasher is near a store or a customer. It compares the LocationTracker's last
 * known location with a DeliveryAddress, using the spherical distance from LocationUtils. The
 * three public checks differ only in which threshold they pass, and all three thresholds are a
 * quarter mile.
 */
package com.brarilio.driverapp.helpers;

import android.location.Location;

import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryAddress;
import com.mapbox.mapboxsdk.geometry.LatLng;

import javax.inject.Inject;

public class LocationChecker {
  private static final double PICKUP_THRESHOLD_MILES = .25;
  private static final double PICKUP_INSTORE_THRESHOLD = .25;
  private static final double DROPOFF_CUSTOMER_THRESHOLD = .25;

  private LocationTracker locationTracker;

  @Inject
  public LocationChecker(LocationTracker locationTracker) {
    this.locationTracker = locationTracker;
  }

  public boolean doesStoreLocationMatchDasherLocation(Delivery delivery) {
    return isUserNearAddress(delivery.pickupAddress, PICKUP_THRESHOLD_MILES);
  }

  public boolean isDasherAtStore(DeliveryAddress pickupAddress) {
    return isUserNearAddress(pickupAddress, PICKUP_INSTORE_THRESHOLD);
  }

  public boolean isDasherAtConsumer(DeliveryAddress customerAddress) {
    return isUserNearAddress(customerAddress, DROPOFF_CUSTOMER_THRESHOLD);
  }

  public boolean isUserNearAddress(DeliveryAddress address, double maxDistanceMiles) {
    Location dasherLocation = locationTracker.getLastKnownLocation();
    // Without a known location, the dasher counts as not near any address.
    if (dasherLocation == null) {
      return false;
    }

    LatLng storeLatLng =
        new LatLng(address.getLatitude().doubleValue(), address.getLongitude().doubleValue());
    LatLng dasherLatLng = new LatLng(dasherLocation.getLatitude(), dasherLocation.getLongitude());
    // The comparison is strict: a distance of exactly 0.25 miles against a 0.25 threshold returns
    // false.
    return LocationUtils.calculateDistanceInMiles(storeLatLng, dasherLatLng)
        < maxDistanceMiles;
  }
}
