/*
 * Fills the injected fields of CheckAddressDialog, including both locationTracker fields: the one
 * inherited from BaseSelfHelpDialog and the one the subclass declares under the same name.
 * injectMembers writes all five fields from four providers, and the static method sets only the
 * subclass field.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckAddressDialog_MembersInjector implements MembersInjector<CheckAddressDialog> {
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public CheckAddressDialog_MembersInjector(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider) {  
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<CheckAddressDialog> create(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider) {  
      return new CheckAddressDialog_MembersInjector(taskManagerProvider, mainThreadEventBusProvider, locationTrackerProvider, deliveryHelperProvider);
  }

  @Override
  public void injectMembers(CheckAddressDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A cast is needed to reach the hidden base field, because with the static type
    // CheckAddressDialog, instance.locationTracker names the subclass field, which is set
    // separately at the end.
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    ((BaseSelfHelpDialog) instance).locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    // This is a second get() call, so the two fields hold the same object only if the provider
    // hands out the same one each time.
    instance.locationTracker = locationTrackerProvider.get();
  }

  /**
   * Sets only the subclass field; the hidden base field keeps whatever value it had.
   */
  public static void injectLocationTracker(CheckAddressDialog instance, Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }
}
