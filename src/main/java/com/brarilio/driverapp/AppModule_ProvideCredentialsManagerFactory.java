/*
 * Supplies the CredentialsManager by feeding shared-preferences, Papertrail logging, job-queue and
 * main-thread event-bus dependencies into AppModule.provideCredentialsManager. The constructor
 * only stores providers. get resolves all four in order, calls the module and turns a null result
 * into a NullPointerException. Whether callers share one manager is decided by the module method
 * and any scoping around this factory, not here.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCredentialsManagerFactory implements Factory<CredentialsManager> {
  private final AppModule module;
  /**
   * Provider fields are dereferenced only inside get, so building this factory never touches the
   * underlying objects.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private final Provider<PapertrailManager> papertrailManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public AppModule_ProvideCredentialsManagerFactory(AppModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public CredentialsManager get() {
    // The four provider lookups happen left to right before provideCredentialsManager runs, and if
    // one throws, the module method is never reached.
    return Preconditions.checkNotNull(
        module.provideCredentialsManager(
            sharedPreferencesHelperProvider.get(),
            papertrailManagerProvider.get(),
            jobManagerProvider.get(),
            mainThreadEventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory typed as Factory and does not reuse an earlier instance.
   */
  public static Factory<CredentialsManager> create(AppModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new AppModule_ProvideCredentialsManagerFactory(module, sharedPreferencesHelperProvider, papertrailManagerProvider, jobManagerProvider, mainThreadEventBusProvider);
  }
}
