/*
 * Fills ClaimOrderJob's four package-private @Inject fields (deliveryApi, papertrailManager,
 * taskManager and mainThreadEventBus) from Dagger providers. The constructor and create take the
 * providers in that same order. injectMembers assigns all four in one pass after a null check,
 * while each static inject helper assigns one field with no null check.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimOrderJob_MembersInjector implements MembersInjector<ClaimOrderJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public ClaimOrderJob_MembersInjector(Provider<DeliveryApi> deliveryApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider, Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Static factory that simply forwards to the constructor.
   */
  public static MembersInjector<ClaimOrderJob> create(Provider<DeliveryApi> deliveryApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider, Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new ClaimOrderJob_MembersInjector(deliveryApiProvider, papertrailManagerProvider, taskManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(ClaimOrderJob instance) {
    // Rejecting null up front means no provider is called when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so two jobs may or may not share objects, depending on
    // how the providers are scoped.
    instance.deliveryApi = deliveryApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * The static helpers take the provider rather than the value and call get() themselves, so each
   * call may produce a different object if the binding is unscoped.
   */
  public static void injectDeliveryApi(ClaimOrderJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectPapertrailManager(ClaimOrderJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectTaskManager(ClaimOrderJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(ClaimOrderJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
