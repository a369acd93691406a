/*
 * Fills the fragment's three provider-backed fields: the superclass field through the
 * BaseDasherFragment injector's helper, then the fragment's own task manager and delivery helper.
 * Providers are stored at construction, and get() runs each time injectMembers is called.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemListFragment_MembersInjector implements MembersInjector<ItemListFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public ItemListFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<ItemListFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    return new ItemListFragment_MembersInjector(paperTrailManagerProvider, taskManagerProvider, deliveryHelperProvider);
  }

  @Override
  public void injectMembers(ItemListFragment instance) {
    if (instance == null) {
      // A null instance is rejected with an explicit message before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field goes through that level's static helper, which takes the provider
    // itself.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.taskManager = taskManagerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  /**
   * These static helpers each set a single field of this class from its provider.
   */
  public static void injectTaskManager(ItemListFragment instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectDeliveryHelper(ItemListFragment instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
