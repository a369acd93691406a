/*
 * Supplies a GlobalVariableManager by resolving a JobManager and a MainThreadEventBus from the two
 * stored providers and passing them to AppModule.provideGlobalVariableManager. The factory keeps
 * no result, so each get() call runs the module method again with freshly resolved arguments.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlobalVariableManagerFactory implements Factory<GlobalVariableManager> {
  private final AppModule module;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public AppModule_ProvideGlobalVariableManagerFactory(AppModule module,
      Provider<JobManager> jobManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public GlobalVariableManager get() {
    // Java evaluates arguments left to right, so the job manager is resolved before the event bus.
    // A null return makes checkNotNull throw NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideGlobalVariableManager(jobManagerProvider.get(), mainThreadEventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalVariableManager> create(AppModule module,
      Provider<JobManager> jobManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new AppModule_ProvideGlobalVariableManagerFactory(module, jobManagerProvider, mainThreadEventBusProvider);
  }
}
