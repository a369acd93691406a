/*
 * Dagger factory that builds a new NotificationHelper on every get() call. It reads the
 * application, the dasher state manager and the Papertrail manager from their providers, in
 * constructor order. create() wraps the three providers in a new factory.
 */
package com.brarilio.driverapp.helpers;

import android.app.Application;

import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public NotificationHelper_Factory(
      Provider<Application> applicationProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  @Override
  public NotificationHelper get() {
    // The providers are read on each get call rather than when the factory is built, so every
    // instance gets whatever the providers return at that moment.
    return new NotificationHelper(
        applicationProvider.get(),
        dasherStateManagerProvider.get(),
        papertrailManagerProvider.get());
  }

  public static Factory<NotificationHelper> create(
      Provider<Application> applicationProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new NotificationHelper_Factory(
        applicationProvider, dasherStateManagerProvider, papertrailManagerProvider);
  }
}
