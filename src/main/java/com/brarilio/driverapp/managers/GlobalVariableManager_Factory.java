/*
 * Dagger factory for GlobalVariableManager. Each get() call constructs a new manager from the two
 * providers. Any singleton sharing of that manager is left to the code that holds this factory.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalVariableManager_Factory implements Factory<GlobalVariableManager> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public GlobalVariableManager_Factory(
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public GlobalVariableManager get() {
    // Each provider is asked for its instance on every get() call. The order of the arguments
    // matches the manager's constructor.
    return new GlobalVariableManager(
        jobManagerProvider.get(), mainThreadEventBusProvider.get());
  }

  public static Factory<GlobalVariableManager> create(
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new GlobalVariableManager_Factory(jobManagerProvider, mainThreadEventBusProvider);
  }
}
