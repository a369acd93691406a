/*
 * Fills the six injected fields of ChatWithSupportDialog: the four inherited from
 * BaseSelfHelpDialog and the two it declares itself. The constructor or create stores one provider
 * per field, and injectMembers writes a value from each into the dialog in one pass. Static
 * methods exist only for the two fields declared here, and each sets a single field.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatWithSupportDialog_MembersInjector implements MembersInjector<ChatWithSupportDialog> {
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  private final Provider<ContactSupportHelper> contactSupportHelperProvider;

  private final Provider<DashManager> dashManagerProvider;

  public ChatWithSupportDialog_MembersInjector(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<DashManager> dashManagerProvider) {  
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.contactSupportHelperProvider = contactSupportHelperProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  public static MembersInjector<ChatWithSupportDialog> create(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<DashManager> dashManagerProvider) {  
      return new ChatWithSupportDialog_MembersInjector(taskManagerProvider, mainThreadEventBusProvider, locationTrackerProvider, deliveryHelperProvider, contactSupportHelperProvider, dashManagerProvider);
  }

  @Override
  public void injectMembers(ChatWithSupportDialog instance) {  
    // Null is rejected before any provider is called, so the error names the cause instead of
    // failing at the first write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are written first, in the same way the base injector writes them, so
    // this one call sets up all six fields of the dialog.
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    // The chat button's click handler uses contactSupportHelper and dashManager, so they must be
    // set before that button is clicked.
    instance.contactSupportHelper = contactSupportHelperProvider.get();
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * Sets only this field and has no null check, so instance must be non-null.
   */
  public static void injectContactSupportHelper(ChatWithSupportDialog instance, Provider<ContactSupportHelper> contactSupportHelperProvider) {
    instance.contactSupportHelper = contactSupportHelperProvider.get();
  }

  public static void injectDashManager(ChatWithSupportDialog instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
