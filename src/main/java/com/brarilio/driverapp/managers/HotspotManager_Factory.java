/*
 * Builds HotspotManager instances for dependency injection. It holds one provider for each of the
 * five constructor arguments and asks each provider for a value only when get is called. The
 * static create method wraps the providers without resolving any of them.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.HotSpotUtils;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotManager_Factory implements Factory<HotspotManager> {
  private final Provider<HotSpotUtils> hotSpotUtilsProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<JobManager> jobManagerProvider;

  public HotspotManager_Factory(Provider<HotSpotUtils> hotSpotUtilsProvider, Provider<DashManager> dashManagerProvider, Provider<LocationTracker> locationTrackerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<JobManager> jobManagerProvider) {  
    this.hotSpotUtilsProvider = hotSpotUtilsProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Each call constructs a new HotspotManager and pulls every dependency from its provider at that
   * moment, in the same order as the constructor's parameters.
   */
  @Override public HotspotManager get() {  
    return new HotspotManager(hotSpotUtilsProvider.get(), dashManagerProvider.get(), locationTrackerProvider.get(), mainThreadEventBusProvider.get(), jobManagerProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is created until get runs.
   */
  public static Factory<HotspotManager> create(Provider<HotSpotUtils> hotSpotUtilsProvider, Provider<DashManager> dashManagerProvider, Provider<LocationTracker> locationTrackerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<JobManager> jobManagerProvider) {  
    return new HotspotManager_Factory(hotSpotUtilsProvider, dashManagerProvider, locationTrackerProvider, mainThreadEventBusProvider, jobManagerProvider);
  }
}
