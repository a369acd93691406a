/*
 * Supplies the DirectionsManager. Each get call takes a MapboxApi from its provider, passes it to
 * AppModule.provideDirectionsManager and throws NullPointerException if the module returns null.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.MapboxApi;
import com.brarilio.driverapp.managers.DirectionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDirectionsManagerFactory implements Factory<DirectionsManager> {
  private final AppModule module;
  private final Provider<MapboxApi> mapboxApiProvider;

  public AppModule_ProvideDirectionsManagerFactory(AppModule module,
      Provider<MapboxApi> mapboxApiProvider) {
    this.module = module;
    this.mapboxApiProvider = mapboxApiProvider;
  }

  @Override
  public DirectionsManager get() {
    // The module method runs on every call, so any reuse of one DirectionsManager has to come from
    // the module or from scoping outside this factory.
    return Preconditions.checkNotNull(
        module.provideDirectionsManager(mapboxApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DirectionsManager> create(AppModule module,
      Provider<MapboxApi> mapboxApiProvider) {
    return new AppModule_ProvideDirectionsManagerFactory(module, mapboxApiProvider);
  }
}
