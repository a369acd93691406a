/*
 * Sets the four @Inject fields of a TaskDetailDialog from dagger providers. The constructor, or
 * create, keeps one provider per dependency without calling it. injectMembers asks each provider
 * for a value at injection time and assigns it, and each static helper does the same for a single
 * field.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailDialog_MembersInjector implements MembersInjector<TaskDetailDialog> {
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public TaskDetailDialog_MembersInjector(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<TaskDetailDialog> create(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    return new TaskDetailDialog_MembersInjector(
        taskManagerProvider,
        mainThreadEventBusProvider,
        locationTrackerProvider,
        deliveryHelperProvider);
  }

  @Override
  public void injectMembers(TaskDetailDialog instance) {
    // A null dialog fails at once with NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, each with a fresh get call made during this
    // injection.
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field helpers do no null check, so a null instance fails on
   * the assignment itself.
   */
  public static void injectTaskManager(
      TaskDetailDialog instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      TaskDetailDialog instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectLocationTracker(
      TaskDetailDialog instance, Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }

  public static void injectDeliveryHelper(
      TaskDetailDialog instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
