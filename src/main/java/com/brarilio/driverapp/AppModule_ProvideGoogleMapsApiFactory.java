/*
 * Hands out the GoogleMapsApi built by AppModule.provideGoogleMapsApi, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.GoogleMapsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleMapsApiFactory implements Factory<GoogleMapsApi> {
  private final AppModule module;

  public AppModule_ProvideGoogleMapsApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleMapsApi get() {
    // Each call asks the module anew, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideGoogleMapsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleMapsApi> create(AppModule module) {
    return new AppModule_ProvideGoogleMapsApiFactory(module);
  }
}
