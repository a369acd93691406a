/*
 * Dagger members injector for PostDeliveryEventJob, holding four providers for the API client,
 * task manager, main-thread event bus and log manager. injectMembers copies a fresh value from
 * each provider into the matching @Inject field of the job. The four static inject methods do the
 * same for one field, using a provider the caller passes. The constructor and create take the
 * providers in the order API, task manager, bus, log manager, which differs from the field order
 * in the job, so callers passing arguments by position must follow this signature.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDeliveryEventJob_MembersInjector
    implements MembersInjector<PostDeliveryEventJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public PostDeliveryEventJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  public static MembersInjector<PostDeliveryEventJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new PostDeliveryEventJob_MembersInjector(
        deliveryApiProvider,
        taskManagerProvider,
        mainThreadEventBusProvider,
        papertrailManagerProvider);
  }

  @Override
  public void injectMembers(PostDeliveryEventJob instance) {
    // The null check runs before any field is written, so a null target raises a
    // NullPointerException and leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in constructor-parameter order. Each assignment is independent, so
    // reordering them changes only the order in which the providers are called.
    instance.deliveryApi = deliveryApiProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectDeliveryApi(
      PostDeliveryEventJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  /**
   * injectTaskManager sets only taskManager and leaves the other three fields as they were.
   */
  public static void injectTaskManager(
      PostDeliveryEventJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      PostDeliveryEventJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPapertrailManager(
      PostDeliveryEventJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
