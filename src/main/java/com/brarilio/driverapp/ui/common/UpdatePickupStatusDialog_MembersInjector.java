/*
 * Dagger members injector for UpdatePickupStatusDialog that fills its jobManager and taskManager
 * fields from two providers. injectMembers sets both fields and rejects a null instance, while the
 * static helpers set one field each from a given provider. Each call asks the provider again, so
 * whether instances are shared depends on the bindings behind it.
 */
package com.brarilio.driverapp.ui.common;

import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePickupStatusDialog_MembersInjector implements MembersInjector<UpdatePickupStatusDialog> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  public UpdatePickupStatusDialog_MembersInjector(
      Provider<JobManager> jobManagerProvider, Provider<TaskManager> taskManagerProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  public static MembersInjector<UpdatePickupStatusDialog> create(
      Provider<JobManager> jobManagerProvider, Provider<TaskManager> taskManagerProvider) {
    return new UpdatePickupStatusDialog_MembersInjector(jobManagerProvider, taskManagerProvider);
  }

  @Override
  public void injectMembers(UpdatePickupStatusDialog instance) {
    // A null dialog fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectJobManager(
      UpdatePickupStatusDialog instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectTaskManager(
      UpdatePickupStatusDialog instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }
}
