/*
 * Dagger members injector for SubmitDriveTipReceiptJob that stores providers for the API client,
 * main-thread event bus and task manager and writes their values into the job's @Inject fields.
 * injectMembers fills all three fields from this injector's providers. Each static inject method
 * fills one field from a provider given by the caller. No provider is called until injection, and
 * each injection calls get() anew.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitDriveTipReceiptJob_MembersInjector
    implements MembersInjector<SubmitDriveTipReceiptJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<TaskManager> taskManagerProvider;

  public SubmitDriveTipReceiptJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<TaskManager> taskManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  public static MembersInjector<SubmitDriveTipReceiptJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<TaskManager> taskManagerProvider) {
    return new SubmitDriveTipReceiptJob_MembersInjector(
        deliveryApiProvider, mainThreadEventBusProvider, taskManagerProvider);
  }

  @Override
  public void injectMembers(SubmitDriveTipReceiptJob instance) {
    // Rejecting a null instance up front stops injection before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryApi = deliveryApiProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.taskManager = taskManagerProvider.get();
  }

  /**
   * These static setters skip the null check, so callers must pass a non-null job; each writes
   * only the one field it names.
   */
  public static void injectDeliveryApi(
      SubmitDriveTipReceiptJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectMainThreadEventBus(
      SubmitDriveTipReceiptJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectTaskManager(
      SubmitDriveTipReceiptJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }
}
