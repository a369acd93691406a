/*
 * Sets ActivityRecognitionService's locationTracker field from a Provider. Each call asks the
 * provider for a value again, so a new instance is fetched only if the provider creates one.
 */
package com.brarilio.driverapp.ui.onDash;

import com.brarilio.driverapp.managers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRecognitionService_MembersInjector
    implements MembersInjector<ActivityRecognitionService> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public ActivityRecognitionService_MembersInjector(
      Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<ActivityRecognitionService> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new ActivityRecognitionService_MembersInjector(locationTrackerProvider);
  }

  @Override
  public void injectMembers(ActivityRecognitionService instance) {
    // Rejects a null target explicitly, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationTracker = locationTrackerProvider.get();
  }

  /**
   * Sets only this one field. There is no explicit null check, so a null instance fails on the
   * field write after the provider has already been called.
   */
  public static void injectLocationTracker(ActivityRecognitionService instance,
      Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }
}
