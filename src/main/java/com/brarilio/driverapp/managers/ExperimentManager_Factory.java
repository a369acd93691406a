/*
 * Dagger Factory for ExperimentManager that keeps the two dependency providers and builds an
 * instance from them on request.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentManager_Factory implements Factory<ExperimentManager> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public ExperimentManager_Factory(
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public ExperimentManager get() {
    // Each call asks both providers for a value and creates a new ExperimentManager; no instance
    // is cached here.
    return new ExperimentManager(jobManagerProvider.get(), mainThreadEventBusProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ExperimentManager> create(
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new ExperimentManager_Factory(jobManagerProvider, mainThreadEventBusProvider);
  }
}
