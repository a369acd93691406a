/*
 * Dagger factory that builds an FCMSupportHelper. It holds a provider for the Application and one
 * for the PapertrailManager. Each get() pulls a value from both and passes them to the constructor
 * in that order. No instance is cached here.
 */
package com.brarilio.driverapp.helpers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMSupportHelper_Factory implements Factory<FCMSupportHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public FCMSupportHelper_Factory(
      Provider<Application> applicationProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  @Override
  public FCMSupportHelper get() {
    return new FCMSupportHelper(applicationProvider.get(), papertrailManagerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory, just as the constructor
   * does.
   */
  public static Factory<FCMSupportHelper> create(
      Provider<Application> applicationProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new FCMSupportHelper_Factory(applicationProvider, papertrailManagerProvider);
  }
}
