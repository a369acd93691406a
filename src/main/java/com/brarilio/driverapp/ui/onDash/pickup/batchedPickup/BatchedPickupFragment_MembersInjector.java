/*
 * Sets the fragment's injected dependencies from three providers: first the base-class dependency
 * through BaseDasherFragment_MembersInjector, then the task manager and main-thread event bus
 * fields. create builds an injector from the providers. The two static helpers each set a single
 * field, for callers that inject fields one at a time.
 */
package com.brarilio.driverapp.ui.onDash.pickup.batchedPickup;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchedPickupFragment_MembersInjector implements MembersInjector<BatchedPickupFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public BatchedPickupFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  public static MembersInjector<BatchedPickupFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider) {    return new BatchedPickupFragment_MembersInjector(paperTrailManagerProvider, taskManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(BatchedPickupFragment instance) {
    // A null target fails at once with a NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class member is set first, then this class's two fields. Each call asks its
    // provider again, so the providers decide whether instances are shared.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * Sets only taskManager; the instance is dereferenced, so it must not be null.
   */
  public static void injectTaskManager(BatchedPickupFragment instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectMainThreadEventBus(BatchedPickupFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
