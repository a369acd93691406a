/*
 * Creates the JobManager through AppModule.provideJobManager, giving it the Android Application
 * resolved from applicationProvider at call time.
 */
package com.brarilio.driverapp;

import android.app.Application;

import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideJobManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobManager get() {
    // The Application is fetched and the module method rerun on every call, so this class by
    // itself does not make the JobManager a single shared instance. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideJobManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideJobManagerFactory(module, applicationProvider);
  }
}
