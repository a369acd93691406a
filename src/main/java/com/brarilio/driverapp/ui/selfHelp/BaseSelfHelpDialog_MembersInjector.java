/*
 * Fills the four injected fields of BaseSelfHelpDialog from Dagger providers. The constructor or
 * create keeps one provider per field. injectMembers then pulls a value from each and writes it
 * into the dialog, while each static inject method sets a single field on a given instance from a
 * given provider.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSelfHelpDialog_MembersInjector implements MembersInjector<BaseSelfHelpDialog> {
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  /**
   * Holds providers, not values; nothing is fetched until injectMembers or a static inject method
   * runs.
   */
  public BaseSelfHelpDialog_MembersInjector(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider) {  
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<BaseSelfHelpDialog> create(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider) {  
      return new BaseSelfHelpDialog_MembersInjector(taskManagerProvider, mainThreadEventBusProvider, locationTrackerProvider, deliveryHelperProvider);
  }

  @Override
  public void injectMembers(BaseSelfHelpDialog instance) {  
    // Rejects null up front so the failure names its cause instead of surfacing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call at injection time; whether that yields a shared or a new
    // object depends on how the provider is bound.
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  /**
   * Sets this one field only and leaves the other three untouched; there is no null check here, so
   * instance must be non-null.
   */
  public static void injectTaskManager(BaseSelfHelpDialog instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(BaseSelfHelpDialog instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectLocationTracker(BaseSelfHelpDialog instance, Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }

  public static void injectDeliveryHelper(BaseSelfHelpDialog instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
