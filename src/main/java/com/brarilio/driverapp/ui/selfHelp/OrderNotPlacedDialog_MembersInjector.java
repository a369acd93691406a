/*
 * Fills OrderNotPlacedDialog's injected fields from six providers, covering both the fields it
 * declares and the ones it inherits from BaseSelfHelpDialog. create and the constructor only store
 * the providers, and injectMembers calls each provider when it runs. Each static inject method
 * sets one of the subclass's own fields.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNotPlacedDialog_MembersInjector implements MembersInjector<OrderNotPlacedDialog> {
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<DashManager> dashManagerProvider;

  public OrderNotPlacedDialog_MembersInjector(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  public static MembersInjector<OrderNotPlacedDialog> create(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider) {  
      return new OrderNotPlacedDialog_MembersInjector(taskManagerProvider, mainThreadEventBusProvider, locationTrackerProvider, deliveryHelperProvider, jobManagerProvider, dashManagerProvider);
  }

  @Override
  public void injectMembers(OrderNotPlacedDialog instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // taskManager, locationTracker and deliveryHelper are not declared in OrderNotPlacedDialog, so
    // these assignments reach inherited fields.
    instance.taskManager = taskManagerProvider.get();
    ((BaseSelfHelpDialog) instance).mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    instance.jobManager = jobManagerProvider.get();
    // The dialog declares its own mainThreadEventBus, which hides the base class field. The cast
    // assignment above fills the base field and this line fills the dialog's field, each with a
    // separate get() call on the same provider.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * Sets only the dialog's own jobManager. Like the other static setters, it leaves every
   * inherited field untouched, including the base mainThreadEventBus.
   */
  public static void injectJobManager(OrderNotPlacedDialog instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectMainThreadEventBus(OrderNotPlacedDialog instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDashManager(OrderNotPlacedDialog instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
