/*
 * Fills the four injected fields of an EscalateStoreClosedJob through Dagger's MembersInjector
 * contract. The constructor stores four providers. injectMembers checks for a null job and then
 * asks each provider for a value, writing it into the matching package-visible field. The static
 * inject methods each set one field with no null check. Values are fetched again on every call and
 * never cached, so any reuse of instances depends on how each provider is bound.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EscalateStoreClosedJob_MembersInjector
    implements MembersInjector<EscalateStoreClosedJob> {
  /**
   * None of the four providers is checked for null when stored; a null one only fails once get is
   * called.
   */
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public EscalateStoreClosedJob_MembersInjector(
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
   * Static factory; it passes its four providers straight to the constructor in the same order.
   */
  public static MembersInjector<EscalateStoreClosedJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new EscalateStoreClosedJob_MembersInjector(
        deliveryApiProvider,
        taskManagerProvider,
        mainThreadEventBusProvider,
        papertrailManagerProvider);
  }

  /**
   * Each call replaces all four fields, so injecting the same job again overwrites its previous
   * dependencies.
   */
  @Override
  public void injectMembers(EscalateStoreClosedJob instance) {
    // A null target is refused before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryApi = deliveryApiProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * These setters skip the null check, so a null instance still triggers the provider's get and
   * then throws NullPointerException on the assignment.
   */
  public static void injectDeliveryApi(
      EscalateStoreClosedJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectTaskManager(
      EscalateStoreClosedJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      EscalateStoreClosedJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPapertrailManager(
      EscalateStoreClosedJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
