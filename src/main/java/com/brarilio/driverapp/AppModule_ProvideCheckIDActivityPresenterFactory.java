/*
 * Supplies CheckIDActivityContract.Presenter instances by resolving the JobManager and TaskManager
 * providers on each get() call and passing them to AppModule.provideCheckIDActivityPresenter.
 * Nothing is cached here, so every get() builds a new presenter around whatever job queue and task
 * manager the providers return. If the module method returns null, the null check throws instead
 * of returning it.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivityContract;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCheckIDActivityPresenterFactory implements Factory<CheckIDActivityContract.Presenter> {
  private final AppModule module;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  public AppModule_ProvideCheckIDActivityPresenterFactory(AppModule module,
      Provider<JobManager> jobManagerProvider, Provider<TaskManager> taskManagerProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  @Override
  public CheckIDActivityContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideCheckIDActivityPresenter(jobManagerProvider.get(), taskManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckIDActivityContract.Presenter> create(AppModule module,
      Provider<JobManager> jobManagerProvider, Provider<TaskManager> taskManagerProvider) {
    return new AppModule_ProvideCheckIDActivityPresenterFactory(module, jobManagerProvider, taskManagerProvider);
  }
}
