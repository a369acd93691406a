/*
 * Supplies a LocationTracker built by AppModule.provideLocationTracker from five inputs: a
 * PapertrailManager, a JobManager, the main-thread event bus, a CollectorApi and an
 * ExperimentManager. The providers are captured at construction and resolved only in get(), so
 * creating the factory requests nothing. Every get() repeats the resolution and the module call,
 * because no tracker is kept.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.CollectorApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationTrackerFactory implements Factory<LocationTracker> {
  private final AppModule module;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<CollectorApi> collectorApiProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Saves the module and the providers unchanged. A null provider is not rejected here and fails
   * only once get() calls it.
   */
  public AppModule_ProvideLocationTrackerFactory(AppModule module,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<CollectorApi> collectorApiProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.module = module;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.collectorApiProvider = collectorApiProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public LocationTracker get() {
    // Resolution runs left to right: papertrail manager, job manager, event bus, collector API,
    // then experiment manager. If any provider throws, the later ones are not called and no
    // tracker is built. A null tracker triggers NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideLocationTracker(papertrailManagerProvider.get(), jobManagerProvider.get(), mainThreadEventBusProvider.get(), collectorApiProvider.get(), experimentManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor, and each call yields a separate factory exposed as
   * Factory<LocationTracker>.
   */
  public static Factory<LocationTracker> create(AppModule module,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<CollectorApi> collectorApiProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new AppModule_ProvideLocationTrackerFactory(module, papertrailManagerProvider, jobManagerProvider, mainThreadEventBusProvider, collectorApiProvider, experimentManagerProvider);
  }
}
