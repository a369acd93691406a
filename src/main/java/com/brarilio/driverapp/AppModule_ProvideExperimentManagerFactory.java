/*
 * Supplies the ExperimentManager by passing the job queue and the main-thread event bus to
 * AppModule.provideExperimentManager. The constructor stores both providers. get resolves them in
 * that order, calls the module and throws NullPointerException on a null result.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExperimentManagerFactory implements Factory<ExperimentManager> {
  private final AppModule module;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public AppModule_ProvideExperimentManagerFactory(AppModule module,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public ExperimentManager get() {
    // The job manager is fetched before the event bus because Java evaluates arguments left to
    // right. The message below is the NullPointerException text when the module returns null.
    return Preconditions.checkNotNull(
        module.provideExperimentManager(jobManagerProvider.get(), mainThreadEventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExperimentManager> create(AppModule module,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new AppModule_ProvideExperimentManagerFactory(module, jobManagerProvider, mainThreadEventBusProvider);
  }
}
