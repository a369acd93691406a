/*
 * Assembles a HotspotManager from five dependencies: hotspot utilities, a DashManager, a
 * LocationTracker, the main-thread event bus and a JobManager. The providers stay unresolved until
 * get(), which pulls one value from each and passes them in that fixed order to
 * AppModule.provideHotspotManager. Nothing is cached, so whether instances are shared depends on
 * the module method and the providers supplied.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.HotSpotUtils;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHotspotManagerFactory implements Factory<HotspotManager> {
  private final AppModule module;

  private final Provider<HotSpotUtils> hotSpotUtilsProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<JobManager> jobManagerProvider;

  /**
   * Stores the references without checking them, so a null provider fails only later, when get()
   * dereferences it.
   */
  public AppModule_ProvideHotspotManagerFactory(AppModule module,
      Provider<HotSpotUtils> hotSpotUtilsProvider, Provider<DashManager> dashManagerProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider) {
    this.module = module;
    this.hotSpotUtilsProvider = hotSpotUtilsProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public HotspotManager get() {
    // Arguments resolve left to right, so hotSpotUtilsProvider is asked first and
    // jobManagerProvider last. A null manager from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideHotspotManager(hotSpotUtilsProvider.get(), dashManagerProvider.get(), locationTrackerProvider.get(), mainThreadEventBusProvider.get(), jobManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns the interface type. Each call builds a new factory around the
   * given providers.
   */
  public static Factory<HotspotManager> create(AppModule module,
      Provider<HotSpotUtils> hotSpotUtilsProvider, Provider<DashManager> dashManagerProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider) {
    return new AppModule_ProvideHotspotManagerFactory(module, hotSpotUtilsProvider, dashManagerProvider, locationTrackerProvider, mainThreadEventBusProvider, jobManagerProvider);
  }
}
