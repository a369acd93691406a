/*
 * Builds CredentialsManager instances for Dagger, pulling each of the four dependencies from its
 * Provider only when get() is called.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsManager_Factory implements Factory<CredentialsManager> {
  /**
   * The factory holds Providers rather than their values, so dependencies are resolved again on
   * each get() call.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public CredentialsManager_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public CredentialsManager get() {
    // Each get() calls every provider once and constructs a new manager, passing the arguments in
    // the constructor's order.
    return new CredentialsManager(
        sharedPreferencesHelperProvider.get(),
        papertrailManagerProvider.get(),
        jobManagerProvider.get(),
        mainThreadEventBusProvider.get());
  }

  public static Factory<CredentialsManager> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    // Static entry point that wraps the given providers in a new factory, the same as calling the
    // constructor.
    return new CredentialsManager_Factory(
        sharedPreferencesHelperProvider,
        papertrailManagerProvider,
        jobManagerProvider,
        mainThreadEventBusProvider);
  }
}
