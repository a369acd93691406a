/*
 * Supplies a check-in presenter to Dagger's object graph by handing nine dependencies to
 * AppModule.provideCheckinPresenter. The constructor, or the static create method, stores the
 * module and one Provider per dependency, and nothing is resolved until get is called. Each get
 * call pulls a value from every provider in parameter order, passes them to the module method and
 * turns a null result into a NullPointerException. The factory caches no instance, so whether
 * repeated calls share a presenter depends on the module method and the providers.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.api.DasherTOSApi;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInContract;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCheckinPresenterFactory implements Factory<CheckInContract.Presenter> {
  /**
   * Module whose provideCheckinPresenter method builds the presenter, held so get can call it on
   * demand.
   */
  private final AppModule module;
  /**
   * The factory stores Providers rather than their values, so each dependency is resolved on every
   * get call and not when the factory is built.
   */
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<DasherApi> dasherApiProvider;
  private final Provider<EarlyAssignOrdersDataSource> earlyAssignOrdersDataSourceProvider;
  private final Provider<DasherTOSApi> dasherTOSApiProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<TaskManager> taskManagerProvider;

  /**
   * Assigns fields without null checks, so a null provider only shows up later as a
   * NullPointerException when get dereferences it.
   */
  public AppModule_ProvideCheckinPresenterFactory(AppModule module,
      Provider<DashManager> dashManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<EarlyAssignOrdersDataSource> earlyAssignOrdersDataSourceProvider,
      Provider<DasherTOSApi> dasherTOSApiProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<TaskManager> taskManagerProvider) {
    this.module = module;
    this.dashManagerProvider = dashManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.earlyAssignOrdersDataSourceProvider = earlyAssignOrdersDataSourceProvider;
    this.dasherTOSApiProvider = dasherTOSApiProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  @Override
  public CheckInContract.Presenter get() {
    // Java evaluates these arguments left to right, so dashManagerProvider is queried first and
    // taskManagerProvider last. Any provider that throws stops the call before the module method
    // runs. A null presenter from the module becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCheckinPresenter(
            dashManagerProvider.get(),
            dasherApiProvider.get(),
            earlyAssignOrdersDataSourceProvider.get(),
            dasherTOSApiProvider.get(),
            locationTrackerProvider.get(),
            globalVariableManagerProvider.get(),
            deliveryHelperProvider.get(),
            dasherStateManagerProvider.get(),
            taskManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same parameters as the constructor. Every Provider type here
   * differs, so passing them in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public static Factory<CheckInContract.Presenter> create(AppModule module,
      Provider<DashManager> dashManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<EarlyAssignOrdersDataSource> earlyAssignOrdersDataSourceProvider,
      Provider<DasherTOSApi> dasherTOSApiProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<TaskManager> taskManagerProvider) {
    return new AppModule_ProvideCheckinPresenterFactory(module, dashManagerProvider, dasherApiProvider, earlyAssignOrdersDataSourceProvider, dasherTOSApiProvider, locationTrackerProvider, globalVariableManagerProvider, deliveryHelperProvider, dasherStateManagerProvider, taskManagerProvider);
  }
}
