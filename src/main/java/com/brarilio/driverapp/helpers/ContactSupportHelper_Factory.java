/*
 * Creates ContactSupportHelper instances for dependency injection. Each call to get pulls a fresh
 * value from each of the three providers and passes them to the constructor in the order dasher
 * state, dash, task.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportHelper_Factory implements Factory<ContactSupportHelper> {
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<TaskManager> taskManagerProvider;
  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ContactSupportHelper_Factory(Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DashManager> dashManagerProvider, Provider<TaskManager> taskManagerProvider) {
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
  }
  /**
   * Every call constructs a new helper; any single-instance behaviour has to come from the
   * component that wraps this factory.
   */
  @Override
  public ContactSupportHelper get() {
    return new ContactSupportHelper(
        dasherStateManagerProvider.get(),
        dashManagerProvider.get(),
        taskManagerProvider.get()
    );
  }
  /**
   * Static entry that wraps the three providers in a new factory.
   */
  public static Factory<ContactSupportHelper> create(
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DashManager> dashManagerProvider, Provider<TaskManager> taskManagerProvider) {
    return new ContactSupportHelper_Factory(
      dasherStateManagerProvider,
      dashManagerProvider,
      taskManagerProvider
    );
  }
}
