/*
 * Returns the MapboxApi created by AppModule.provideMapboxApi, which needs no other dependencies,
 * so the module is the only state held.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.MapboxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMapboxApiFactory implements Factory<MapboxApi> {
  private final AppModule module;

  public AppModule_ProvideMapboxApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MapboxApi get() {
    // Calls the module each time with no caching, and null results throw NullPointerException.
    return Preconditions.checkNotNull(module.provideMapboxApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapboxApi> create(AppModule module) {
    return new AppModule_ProvideMapboxApiFactory(module);
  }
}
