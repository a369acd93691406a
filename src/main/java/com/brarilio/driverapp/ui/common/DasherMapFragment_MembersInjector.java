/*
 * Fills the four injected fields of DasherMapFragment from Dagger Provider objects. Each field
 * takes its value from its provider's get() at the time of injection. create and the constructor
 * only keep the providers. injectMembers sets all four fields, and the static inject methods each
 * set a single field. The fields are package-private, so this class in the same package can assign
 * them directly.
 */
package com.brarilio.driverapp.ui.common;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DirectionsManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.util.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of fragments, and it calls each provider again for every
 * fragment.
 */
public final class DasherMapFragment_MembersInjector implements MembersInjector<DasherMapFragment> {
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DirectionsManager> directionsManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public DasherMapFragment_MembersInjector(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DirectionsManager> directionsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.directionsManagerProvider = directionsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * A static factory that only wraps the four providers; no provider is called until injection.
   */
  public static MembersInjector<DasherMapFragment> create(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DirectionsManager> directionsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new DasherMapFragment_MembersInjector(
        locationTrackerProvider,
        directionsManagerProvider,
        schedulerProvider,
        mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(DasherMapFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in a fixed order. A provider that throws leaves the fields after it
    // unset.
    instance.locationTracker = locationTrackerProvider.get();
    instance.directionsManager = directionsManagerProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * Each static helper sets one field and leaves the other three unchanged.
   */
  public static void injectLocationTracker(
      DasherMapFragment instance, Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }

  public static void injectDirectionsManager(
      DasherMapFragment instance, Provider<DirectionsManager> directionsManagerProvider) {
    instance.directionsManager = directionsManagerProvider.get();
  }

  public static void injectSchedulerProvider(
      DasherMapFragment instance, Provider<SchedulerProvider> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectMainThreadEventBus(
      DasherMapFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
