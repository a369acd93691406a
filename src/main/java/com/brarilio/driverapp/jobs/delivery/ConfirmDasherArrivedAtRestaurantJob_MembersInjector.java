/*
 * Fills the four injected fields of a ConfirmDasherArrivedAtRestaurantJob through Dagger's
 * MembersInjector contract. The object is built once from four Provider instances. Each
 * injectMembers call asks every provider for a value and writes it straight into the job's
 * package-visible fields. The static inject methods do the same for one field, so a caller can set
 * a single dependency without touching the rest. Nothing is cached here: every call goes back to
 * the providers.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDasherArrivedAtRestaurantJob_MembersInjector
    implements MembersInjector<ConfirmDasherArrivedAtRestaurantJob> {
  /**
   * The providers are stored exactly as given and none is checked for null, so a null provider
   * only fails later, when injectMembers or its setter calls get on it.
   */
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public ConfirmDasherArrivedAtRestaurantJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Static factory that passes its four providers, in the same order, to the constructor and
   * returns the result as the MembersInjector interface.
   */
  public static MembersInjector<ConfirmDasherArrivedAtRestaurantJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new ConfirmDasherArrivedAtRestaurantJob_MembersInjector(
        deliveryApiProvider,
        papertrailManagerProvider,
        taskManagerProvider,
        mainThreadEventBusProvider);
  }

  /**
   * Writes all four fields in a fixed order, each from a fresh get call, so a later call
   * overwrites whatever values the job held before.
   */
  @Override
  public void injectMembers(ConfirmDasherArrivedAtRestaurantJob instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryApi = deliveryApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check; with a null instance, Java
   * still calls the provider and only then throws NullPointerException on the field write.
   */
  public static void injectDeliveryApi(
      ConfirmDasherArrivedAtRestaurantJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectPapertrailManager(
      ConfirmDasherArrivedAtRestaurantJob instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectTaskManager(
      ConfirmDasherArrivedAtRestaurantJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      ConfirmDasherArrivedAtRestaurantJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
