/*
 * Supplies the DashManager by collecting seven dependencies and passing them to
 * AppModule.provideDashManager. These include the event bus, job queue, task manager, API client
 * and location tracker. The module and providers are fixed at construction. get resolves each
 * provider in parameter order, builds the manager through the module and throws
 * NullPointerException on a null result. No result is cached, so each get call asks the module
 * again.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.CheckoutHelper;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDashManagerFactory implements Factory<DashManager> {
  /**
   * Module whose provideDashManager method does the actual construction.
   */
  private final AppModule module;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<CheckoutHelper> checkoutHelperProvider;
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<DasherApi> dasherApiProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;

  /**
   * Fields are assigned in parameter order with no validation, so a null provider fails later
   * inside get.
   */
  public AppModule_ProvideDashManagerFactory(AppModule module,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<CheckoutHelper> checkoutHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    this.module = module;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.checkoutHelperProvider = checkoutHelperProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  @Override
  public DashManager get() {
    // Java evaluates the seven provider calls left to right, mainThreadEventBusProvider first and
    // deliveryHelperProvider last, before provideDashManager sees any of them.
    return Preconditions.checkNotNull(
        module.provideDashManager(
            mainThreadEventBusProvider.get(),
            jobManagerProvider.get(),
            checkoutHelperProvider.get(),
            taskManagerProvider.get(),
            dasherApiProvider.get(),
            locationTrackerProvider.get(),
            deliveryHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every Provider parameter has its own type, so an argument in the wrong slot is a compile error
   * rather than a silent miswiring.
   */
  public static Factory<DashManager> create(AppModule module,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<CheckoutHelper> checkoutHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    return new AppModule_ProvideDashManagerFactory(module, mainThreadEventBusProvider, jobManagerProvider, checkoutHelperProvider, taskManagerProvider, dasherApiProvider, locationTrackerProvider, deliveryHelperProvider);
  }
}
