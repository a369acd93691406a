/*
 * Sets the four @Inject fields of AbandonDeliveryJob (delivery API, task manager, main-thread
 * event bus and logger) from Dagger providers. injectMembers rejects a null target, then assigns
 * all four in declared order. Each static helper sets one field from a provider the caller
 * supplies, with no null check. The job's fields are package-private, so this class shares its
 * package.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbandonDeliveryJob_MembersInjector implements MembersInjector<AbandonDeliveryJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public AbandonDeliveryJob_MembersInjector(Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * The factory takes its arguments in the constructor's order: API, task manager, event bus,
   * logger. Each provider has a distinct generic type, so a swapped pair would not compile.
   */
  public static MembersInjector<AbandonDeliveryJob> create(Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new AbandonDeliveryJob_MembersInjector(deliveryApiProvider, taskManagerProvider, mainThreadEventBusProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(AbandonDeliveryJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in field order, so a provider that throws leaves the earlier fields
    // assigned and the later ones untouched.
    instance.deliveryApi = deliveryApiProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * The per-field helpers let one dependency be set without touching the others.
   */
  public static void injectDeliveryApi(AbandonDeliveryJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectTaskManager(AbandonDeliveryJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(AbandonDeliveryJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPapertrailManager(AbandonDeliveryJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
