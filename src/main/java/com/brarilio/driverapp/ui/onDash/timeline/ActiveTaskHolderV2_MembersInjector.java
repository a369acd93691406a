/*
 * Fills the three injected fields of ActiveTaskHolderV2 from providers that this injector holds.
 * The constructor or create stores the providers. injectMembers then calls get on each provider in
 * field order and assigns the result. The static inject methods do the same for one field, using a
 * provider the caller passes in.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveTaskHolderV2_MembersInjector
    implements MembersInjector<ActiveTaskHolderV2> {
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public ActiveTaskHolderV2_MembersInjector(
      Provider<TaskManager> taskManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<ActiveTaskHolderV2> create(
      Provider<TaskManager> taskManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    return new ActiveTaskHolderV2_MembersInjector(
        taskManagerProvider, experimentManagerProvider, deliveryHelperProvider);
  }

  @Override
  public void injectMembers(ActiveTaskHolderV2 instance) {
    // A null holder is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the providers again, so each injected holder receives whatever the providers
    // return at that moment.
    instance.taskManager = taskManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  public static void injectTaskManager(
      ActiveTaskHolderV2 instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectExperimentManager(
      ActiveTaskHolderV2 instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectDeliveryHelper(
      ActiveTaskHolderV2 instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
