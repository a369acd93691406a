/*
 * Supplies the DasherStateManager through AppModule.provideDasherStateManager, using the event
 * bus, job queue, dasher API client and Papertrail logger. get resolves the four providers in
 * parameter order, calls the module and throws NullPointerException on a null result. Nothing is
 * cached between calls.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDasherStateManagerFactory implements Factory<DasherStateManager> {
  private final AppModule module;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<DasherApi> dasherApiProvider;
  private final Provider<PapertrailManager> papertrailManagerProvider;

  /**
   * Only stores references, so construction cannot fail on bad providers. They are detected when
   * get dereferences them.
   */
  public AppModule_ProvideDasherStateManagerFactory(AppModule module,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.module = module;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  @Override
  public DasherStateManager get() {
    // If any provider throws, provideDasherStateManager is not called and the exception passes
    // straight to the caller of get.
    return Preconditions.checkNotNull(
        module.provideDasherStateManager(
            mainThreadEventBusProvider.get(),
            jobManagerProvider.get(),
            dasherApiProvider.get(),
            papertrailManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, typed as Factory.
   */
  public static Factory<DasherStateManager> create(AppModule module,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new AppModule_ProvideDasherStateManagerFactory(module, mainThreadEventBusProvider, jobManagerProvider, dasherApiProvider, papertrailManagerProvider);
  }
}
