/*
 * Dagger factory that builds a new PushRegistrator on each get call. It pulls the application, API
 * client and logging manager from their providers at that moment.
 */
package com.brarilio.driverapp.helpers;

import android.app.Application;

import com.brarilio.driverapp.api.DasherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRegistrator_Factory implements Factory<PushRegistrator> {
  private final Provider<Application> applicationProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public PushRegistrator_Factory(
      Provider<Application> applicationProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * Each call resolves all three providers and builds a new instance; any single-instance reuse
   * has to come from the component that wraps this factory.
   */
  @Override
  public PushRegistrator get() {
    return new PushRegistrator(
        applicationProvider.get(), dasherApiProvider.get(), papertrailManagerProvider.get());
  }

  /**
   * Static entry point that simply wraps the three providers.
   */
  public static Factory<PushRegistrator> create(
      Provider<Application> applicationProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new PushRegistrator_Factory(
        applicationProvider, dasherApiProvider, papertrailManagerProvider);
  }
}
