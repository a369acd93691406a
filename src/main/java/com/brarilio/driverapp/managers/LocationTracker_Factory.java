/*
 * Builds LocationTracker instances for Dagger from five dependency providers, one for each
 * constructor parameter.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.CollectorApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationTracker_Factory implements Factory<LocationTracker> {
  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<CollectorApi> collectorApiProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Stores the providers without calling them; dependencies are resolved only when get runs.
   */
  public LocationTracker_Factory(
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<CollectorApi> collectorApiProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.collectorApiProvider = collectorApiProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public LocationTracker get() {
    return new LocationTracker(
        papertrailManagerProvider.get(),
        jobManagerProvider.get(),
        mainThreadEventBusProvider.get(),
        collectorApiProvider.get(),
        experimentManagerProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static Factory<LocationTracker> create(
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<CollectorApi> collectorApiProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new LocationTracker_Factory(
        papertrailManagerProvider,
        jobManagerProvider,
        mainThreadEventBusProvider,
        collectorApiProvider,
        experimentManagerProvider);
  }
}
