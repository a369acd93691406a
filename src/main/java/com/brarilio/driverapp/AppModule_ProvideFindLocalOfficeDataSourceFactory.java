/*
 * Supplies the LocalOfficeDataSource by passing the location tracker and the local-office API
 * client to AppModule.provideFindLocalOfficeDataSource. Providers are resolved only inside get,
 * location tracker first, and a null result from the module raises NullPointerException.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.LocalOfficeApi;
import com.brarilio.driverapp.managers.LocalOfficeDataSource;
import com.brarilio.driverapp.managers.LocationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFindLocalOfficeDataSourceFactory implements Factory<LocalOfficeDataSource> {
  private final AppModule module;
  /**
   * Held as providers rather than values, so the factory can be built before the tracker or API
   * client is created.
   */
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<LocalOfficeApi> localOfficeApiProvider;

  public AppModule_ProvideFindLocalOfficeDataSourceFactory(AppModule module,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocalOfficeApi> localOfficeApiProvider) {
    this.module = module;
    this.locationTrackerProvider = locationTrackerProvider;
    this.localOfficeApiProvider = localOfficeApiProvider;
  }

  @Override
  public LocalOfficeDataSource get() {
    return Preconditions.checkNotNull(
        module.provideFindLocalOfficeDataSource(locationTrackerProvider.get(), localOfficeApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returning the Factory interface type.
   */
  public static Factory<LocalOfficeDataSource> create(AppModule module,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocalOfficeApi> localOfficeApiProvider) {
    return new AppModule_ProvideFindLocalOfficeDataSourceFactory(module, locationTrackerProvider, localOfficeApiProvider);
  }
}
