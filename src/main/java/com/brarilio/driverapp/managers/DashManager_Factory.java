/*
 * Builds a DashManager for dependency injection from seven providers, one per constructor
 * parameter. The providers are stored when the factory is built. Each is asked for its instance
 * only when get runs, and the results are passed to the constructor in its parameter order. create
 * is a static shorthand for the constructor.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.CheckoutHelper;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashManager_Factory implements Factory<DashManager> {
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<CheckoutHelper> checkoutHelperProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public DashManager_Factory(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<CheckoutHelper> checkoutHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.checkoutHelperProvider = checkoutHelperProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  /**
   * Every call asks each provider again and builds a new DashManager, so any single-instance
   * behaviour must come from whatever calls this factory; the argument order must match the
   * DashManager constructor exactly.
   */
  @Override
  public DashManager get() {
    return new DashManager(
        mainThreadEventBusProvider.get(),
        jobManagerProvider.get(),
        checkoutHelperProvider.get(),
        taskManagerProvider.get(),
        dasherApiProvider.get(),
        locationTrackerProvider.get(),
        deliveryHelperProvider.get());
  }

  /**
   * Only wraps the providers; none of them is queried until get runs.
   */
  public static Factory<DashManager> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<CheckoutHelper> checkoutHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    return new DashManager_Factory(
        mainThreadEventBusProvider,
        jobManagerProvider,
        checkoutHelperProvider,
        taskManagerProvider,
        dasherApiProvider,
        locationTrackerProvider,
        deliveryHelperProvider);
  }
}
