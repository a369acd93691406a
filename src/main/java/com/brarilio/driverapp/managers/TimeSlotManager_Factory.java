/*
 * Dagger factory that builds TimeSlotManager from four providers. The constructor and create only
 * store the providers. Each get call asks every provider for its current value and constructs a
 * new TimeSlotManager with them, in the constructor's argument order.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.DasherApi;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSlotManager_Factory implements Factory<TimeSlotManager> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  public TimeSlotManager_Factory(
      Provider<JobManager> jobManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {  
    this.jobManagerProvider = jobManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  /**
   * Nothing is cached here: every call yields a new TimeSlotManager. Each provider's own scoping
   * decides whether dependencies are shared.
   */
  @Override
  public TimeSlotManager get() {  
    return new TimeSlotManager(
        jobManagerProvider.get(), dasherApiProvider.get(), dasherPreferencesManagerProvider.get(), startingPointManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory under its interface type.
   */
  public static Factory<TimeSlotManager> create(
      Provider<JobManager> jobManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {  
    return new TimeSlotManager_Factory(
        jobManagerProvider, dasherApiProvider, dasherPreferencesManagerProvider, startingPointManagerProvider);
  }
}
