/*
 * Supplies ConfirmDasherArrivedAtConsumerJob with its delivery API, logger, task manager and
 * main-thread event bus by writing the job's package-private @Inject fields from Dagger providers.
 * The injector holds one provider per field. injectMembers rejects null, then assigns all four in
 * that order. The static helpers each assign a single field from a provider the caller gives, with
 * no null check.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDasherArrivedAtConsumerJob_MembersInjector implements MembersInjector<ConfirmDasherArrivedAtConsumerJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * The constructor only stores the providers, and nothing is fetched until injectMembers or a
   * helper runs.
   */
  public ConfirmDasherArrivedAtConsumerJob_MembersInjector(Provider<DeliveryApi> deliveryApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider, Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Factory that forwards to the constructor with the argument order unchanged.
   */
  public static MembersInjector<ConfirmDasherArrivedAtConsumerJob> create(
      Provider<DeliveryApi> deliveryApiProvider, Provider<PapertrailManager> papertrailManagerProvider,
      Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new ConfirmDasherArrivedAtConsumerJob_MembersInjector(deliveryApiProvider, papertrailManagerProvider, taskManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(ConfirmDasherArrivedAtConsumerJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows the order of the field declarations. If a provider throws, the fields
    // before it stay set and those after it keep their previous values.
    instance.deliveryApi = deliveryApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDeliveryApi(ConfirmDasherArrivedAtConsumerJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectPapertrailManager(ConfirmDasherArrivedAtConsumerJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectTaskManager(ConfirmDasherArrivedAtConsumerJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  /**
   * Each static helper calls get() on every use, so injecting twice may replace the field with a
   * different object if the binding is unscoped.
   */
  public static void injectMainThreadEventBus(ConfirmDasherArrivedAtConsumerJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
