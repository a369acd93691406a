/*
 * Dagger factory for LocationChecker that holds one LocationTracker provider. On each get() it
 * builds a new LocationChecker from a fresh provider call. create() just wraps the provider in a
 * new factory.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.managers.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationChecker_Factory implements Factory<LocationChecker> {
  private final Provider<LocationTracker> locationTrackerProvider;
  
  public LocationChecker_Factory(Provider<LocationTracker> locationTrackerProvider){
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public LocationChecker get() {    
    return new LocationChecker(locationTrackerProvider.get());
  }

  public static Factory<LocationChecker> create(Provider<LocationTracker> locationTrackerProvider){
        return new LocationChecker_Factory(locationTrackerProvider);
  }
}
