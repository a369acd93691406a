/*
 * Fills the four injected fields of an EscalateCustomerUnavailableJob through Dagger's
 * MembersInjector contract. It is constructed once with four providers. injectMembers rejects a
 * null job and then writes one fresh value from each provider into the job's package-visible
 * fields. The static inject methods set single fields without the null check. The providers are
 * stored and called in the order deliveryApi, taskManager, event bus, log manager, which is not
 * the order the job declares its fields in; only the pairing of each provider with its field
 * matters.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EscalateCustomerUnavailableJob_MembersInjector
    implements MembersInjector<EscalateCustomerUnavailableJob> {
  /**
   * Stored unchecked; a null provider fails only when get is first called on it.
   */
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public EscalateCustomerUnavailableJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * Static factory; it passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<EscalateCustomerUnavailableJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new EscalateCustomerUnavailableJob_MembersInjector(
        deliveryApiProvider,
        taskManagerProvider,
        mainThreadEventBusProvider,
        papertrailManagerProvider);
  }

  /**
   * Overwrites all four fields on every call, so repeated injection replaces the earlier values.
   */
  @Override
  public void injectMembers(EscalateCustomerUnavailableJob instance) {
    // Rejects a null job before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryApi = deliveryApiProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * With a null instance the provider is still called and only the field write throws
   * NullPointerException, since these setters skip the null check.
   */
  public static void injectDeliveryApi(
      EscalateCustomerUnavailableJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectTaskManager(
      EscalateCustomerUnavailableJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      EscalateCustomerUnavailableJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPapertrailManager(
      EscalateCustomerUnavailableJob instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
