/*
 * Sets the six @Inject dependencies of an UnassignDasherJob from providers. The instance holds one
 * Provider per dependency, and injectMembers pulls a value from each one into the matching field.
 * The static inject methods set a single field from a given provider. The job's constructor relies
 * on this through its component's inject call.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the job's field injection.
 */
public final class UnassignDasherJob_MembersInjector implements MembersInjector<UnassignDasherJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  /**
   * Only stores the providers; no value is requested until injection happens.
   */
  public UnassignDasherJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
  }

  /**
   * Static factory that is equivalent to the constructor; it returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<UnassignDasherJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    return new UnassignDasherJob_MembersInjector(
        deliveryApiProvider,
        taskManagerProvider,
        dashManagerProvider,
        mainThreadEventBusProvider,
        papertrailManagerProvider,
        globalVariableManagerProvider);
  }

  @Override
  public void injectMembers(UnassignDasherJob instance) {
    // A null instance fails fast with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so an unscoped binding gives every job
    // its own instance while a scoped one is shared.
    instance.deliveryApi = deliveryApiProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  /**
   * Sets just the delivery API field; there is no null check, so a null instance fails with a
   * NullPointerException on the field access.
   */
  public static void injectDeliveryApi(
      UnassignDasherJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  /**
   * Sets just the task manager field from its provider.
   */
  public static void injectTaskManager(
      UnassignDasherJob instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  /**
   * Sets just the dash manager field from its provider.
   */
  public static void injectDashManager(
      UnassignDasherJob instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * Sets just the event bus field from its provider.
   */
  public static void injectMainThreadEventBus(
      UnassignDasherJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * Sets just the remote logging manager field from its provider.
   */
  public static void injectPapertrailManager(
      UnassignDasherJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * Sets just the global variable manager field from its provider.
   */
  public static void injectGlobalVariableManager(
      UnassignDasherJob instance,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }
}
