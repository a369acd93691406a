/*
 * Builds StartingPointManager instances for Dagger from three providers, one for each constructor
 * argument. The providers are stored at construction and are queried only when get() runs.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartingPointManager_Factory implements Factory<StartingPointManager> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  public StartingPointManager_Factory(
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
  }

  @Override
  public StartingPointManager get() {
    // Each get() call asks every provider again and builds a new manager; this factory does not
    // cache the instance.
    return new StartingPointManager(
        jobManagerProvider.get(),
        mainThreadEventBusProvider.get(),
        globalVariableManagerProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor and is typed as the Factory interface.
   */
  public static Factory<StartingPointManager> create(
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    return new StartingPointManager_Factory(
        jobManagerProvider, mainThreadEventBusProvider, globalVariableManagerProvider);
  }
}
