/*
 * Fills the unassign dialog's injected fields from providers. The seven providers are held from
 * construction. injectMembers first delegates the four fields owned by the base self-help dialog
 * to that class's injector, then sets the dialog's own three fields with one get() per provider.
 * The static inject methods each set a single field, for callers that need only that one.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.selfHelp.BaseSelfHelpDialog_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnassignDialog_MembersInjector implements MembersInjector<UnassignDialog> {
  /**
   * Providers are kept, not their values, so every injection asks each provider again and receives
   * whatever it supplies at that moment.
   */
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<DasherApi> dasherApiProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  public UnassignDialog_MembersInjector(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector under its interface type.
   */
  public static MembersInjector<UnassignDialog> create(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    return new UnassignDialog_MembersInjector(
        taskManagerProvider,
        mainThreadEventBusProvider,
        locationTrackerProvider,
        deliveryHelperProvider,
        dashManagerProvider,
        dasherApiProvider,
        globalVariableManagerProvider);
  }

  @Override
  public void injectMembers(UnassignDialog instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-dialog fields are set through the base injector's static methods, which receive the
    // providers themselves rather than their values.
    BaseSelfHelpDialog_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseSelfHelpDialog_MembersInjector.injectMainThreadEventBus(instance, mainThreadEventBusProvider);
    BaseSelfHelpDialog_MembersInjector.injectLocationTracker(instance, locationTrackerProvider);
    BaseSelfHelpDialog_MembersInjector.injectDeliveryHelper(instance, deliveryHelperProvider);
    // dasherApi is needed when onCreate builds the presenter, and the other two when the view and
    // its click handlers run, so all three must be set before then.
    instance.dashManager = dashManagerProvider.get();
    instance.dasherApi = dasherApiProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  /**
   * Sets only the dash manager, leaving every other field untouched.
   */
  public static void injectDashManager(UnassignDialog instance,
      Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectDasherApi(UnassignDialog instance,
      Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectGlobalVariableManager(UnassignDialog instance,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }
}
