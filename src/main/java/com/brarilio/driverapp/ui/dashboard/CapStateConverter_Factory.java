/*
 * Dagger factory that builds a new CapStateConverter on every get call, taking each of the four
 * managers from its Provider at that moment. create only wraps the constructor, so both routes
 * give the same factory.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapStateConverter_Factory implements Factory<CapStateConverter> {
  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<TimeSlotManager> timeSlotManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  public CapStateConverter_Factory(
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<TimeSlotManager> timeSlotManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.timeSlotManagerProvider = timeSlotManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Arguments follow the CapStateConverter constructor order: preferences, starting point, time
   * slot, experiment. All four types differ, so a swapped order fails to compile. Each call asks
   * every provider again, so whether the managers are shared depends on how those providers are
   * scoped.
   */
  @Override
  public CapStateConverter get() {
    return new CapStateConverter(
        dasherPreferencesManagerProvider.get(),
        startingPointManagerProvider.get(),
        timeSlotManagerProvider.get(),
        experimentManagerProvider.get());
  }

  public static Factory<CapStateConverter> create(
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<TimeSlotManager> timeSlotManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new CapStateConverter_Factory(
        dasherPreferencesManagerProvider,
        startingPointManagerProvider,
        timeSlotManagerProvider,
        experimentManagerProvider);
  }
}
