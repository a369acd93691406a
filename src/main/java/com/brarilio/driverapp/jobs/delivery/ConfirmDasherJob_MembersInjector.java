/*
 * Fills the five injected fields of a ConfirmDasherJob through Dagger's MembersInjector contract.
 * It is built once from five Provider instances. injectMembers rejects a null job and then pulls
 * one value from each provider into the matching package-visible field. The static inject methods
 * each set a single field on their own, with no null check. No value is cached, so every injection
 * asks the providers again; whether that gives a shared or a new object is up to each provider.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDasherJob_MembersInjector implements MembersInjector<ConfirmDasherJob> {
  /**
   * Held for the injector's whole life and read on every injection; none is checked for null when
   * stored.
   */
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<DashManager> dashManagerProvider;

  public ConfirmDasherJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<DashManager> dashManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * Static factory that passes its five providers, in the same order, to the constructor.
   */
  public static MembersInjector<ConfirmDasherJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<DashManager> dashManagerProvider) {
    return new ConfirmDasherJob_MembersInjector(
        deliveryApiProvider,
        papertrailManagerProvider,
        taskManagerProvider,
        mainThreadEventBusProvider,
        dashManagerProvider);
  }

  /**
   * Every field is overwritten on each call, dashManager last, so a job injected twice ends up
   * with the second set of values.
   */
  @Override
  public void injectMembers(ConfirmDasherJob instance) {
    // Throws before any provider is touched, so a null job causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryApi = deliveryApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * No null check here: with a null instance the provider's get still runs, and only the field
   * write throws NullPointerException.
   */
  public static void injectDeliveryApi(
      ConfirmDasherJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectPapertrailManager(
      ConfirmDasherJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectTaskManager(
      ConfirmDasherJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      ConfirmDasherJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * dashManager is the fifth dependency, the one ConfirmDasherJob uses to refresh the most recent
   * dash after a successful confirmation.
   */
  public static void injectDashManager(
      ConfirmDasherJob instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
