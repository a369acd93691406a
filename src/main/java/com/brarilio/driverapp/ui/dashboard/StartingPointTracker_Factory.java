/*
 * Builds a StartingPointTracker for Dagger. It pulls a LocationTracker, a StartingPointManager and
 * a MainThreadEventBus from its three providers and passes them to the @Inject constructor. Each
 * get call makes a new tracker with its own executor, unless the binding that uses this factory is
 * scoped. create is a static shorthand for the constructor.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartingPointTracker_Factory implements Factory<StartingPointTracker> {
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * Providers are stored untouched and resolved only inside get, so building the factory creates
   * none of the dependencies.
   */
  public StartingPointTracker_Factory(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public StartingPointTracker get() {
    // The providers are resolved in constructor-argument order, once per tracker built.
    return new StartingPointTracker(
        locationTrackerProvider.get(),
        startingPointManagerProvider.get(),
        mainThreadEventBusProvider.get());
  }

  public static Factory<StartingPointTracker> create(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new StartingPointTracker_Factory(
        locationTrackerProvider, startingPointManagerProvider, mainThreadEventBusProvider);
  }
}
