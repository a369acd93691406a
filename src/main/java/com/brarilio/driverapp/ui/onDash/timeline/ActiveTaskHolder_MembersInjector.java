/*
 * Supplies the three injected fields of ActiveTaskHolder from providers stored when the injector
 * is built through the constructor or create. injectMembers reads each provider once per call and
 * assigns the task manager, experiment manager and delivery helper in that order. The static
 * helpers each set one field from a provider the caller supplies.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveTaskHolder_MembersInjector
    implements MembersInjector<ActiveTaskHolder> {
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public ActiveTaskHolder_MembersInjector(
      Provider<TaskManager> taskManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<ActiveTaskHolder> create(
      Provider<TaskManager> taskManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    return new ActiveTaskHolder_MembersInjector(
        taskManagerProvider, experimentManagerProvider, deliveryHelperProvider);
  }

  @Override
  public void injectMembers(ActiveTaskHolder instance) {
    // Rejects a null target with NullPointerException, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on each injection rather than cached here, so two holders get whatever
    // each provider returns at its own call.
    instance.taskManager = taskManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  public static void injectTaskManager(
      ActiveTaskHolder instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectExperimentManager(
      ActiveTaskHolder instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectDeliveryHelper(
      ActiveTaskHolder instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
