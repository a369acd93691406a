/*
 * Fills NotGettingDeliveriesDialog's injected fields from six providers as a Dagger
 * MembersInjector. injectMembers reads each provider in turn. mainThreadEventBus and
 * locationTracker exist both on BaseSelfHelpDialog and on the dialog itself, where the subclass
 * fields hide the base ones, so each of those two providers is read twice to fill both copies. The
 * static inject methods set single fields of the dialog class only.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ForceRefresher;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotGettingDeliveriesDialog_MembersInjector implements MembersInjector<NotGettingDeliveriesDialog> {
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  private final Provider<ForceRefresher> forceRefresherProvider;

  private final Provider<DashManager> dashManagerProvider;

  /**
   * Holds the providers without calling them; nothing is obtained until injectMembers or a static
   * inject method runs.
   */
  public NotGettingDeliveriesDialog_MembersInjector(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<ForceRefresher> forceRefresherProvider,
      Provider<DashManager> dashManagerProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.forceRefresherProvider = forceRefresherProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same six providers.
   */
  public static MembersInjector<NotGettingDeliveriesDialog> create(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<ForceRefresher> forceRefresherProvider,
      Provider<DashManager> dashManagerProvider) {
    return new NotGettingDeliveriesDialog_MembersInjector(taskManagerProvider, mainThreadEventBusProvider, locationTrackerProvider, deliveryHelperProvider, forceRefresherProvider, dashManagerProvider);
  }

  @Override
  public void injectMembers(NotGettingDeliveriesDialog instance) {
    // A null dialog is rejected up front with a NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // taskManager and deliveryHelper are set through the dialog reference; the two cast lines that
    // follow write the base class's own mainThreadEventBus and locationTracker.
    instance.taskManager = taskManagerProvider.get();
    ((BaseSelfHelpDialog) instance).mainThreadEventBus = mainThreadEventBusProvider.get();
    ((BaseSelfHelpDialog) instance).locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    instance.forceRefresher = forceRefresherProvider.get();
    instance.dashManager = dashManagerProvider.get();
    // These assign the dialog's own hiding fields, which onResume, onPause and the location check
    // read. Each get call may return a new instance unless the provider reuses one.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
  }

  /**
   * Sets only the dialog's own forceRefresher; like the three methods below, it leaves base-class
   * fields untouched.
   */
  public static void injectForceRefresher(NotGettingDeliveriesDialog instance,
      Provider<ForceRefresher> forceRefresherProvider) {
    instance.forceRefresher = forceRefresherProvider.get();
  }

  public static void injectDashManager(NotGettingDeliveriesDialog instance,
      Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectMainThreadEventBus(NotGettingDeliveriesDialog instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectLocationTracker(NotGettingDeliveriesDialog instance,
      Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }
}
