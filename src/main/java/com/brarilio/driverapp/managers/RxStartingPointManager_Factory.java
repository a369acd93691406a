/*
 * Supplies RxStartingPointManager instances for Dagger from the dasher API provider.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.DasherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxStartingPointManager_Factory implements Factory<RxStartingPointManager> {
  private final Provider<DasherApi> dasherApiProvider;

  public RxStartingPointManager_Factory(Provider<DasherApi> dasherApiProvider) {
    this.dasherApiProvider = dasherApiProvider;
  }

  @Override
  public RxStartingPointManager get() {
    return new RxStartingPointManager(dasherApiProvider.get());
  }

  public static Factory<RxStartingPointManager> create(Provider<DasherApi> dasherApiProvider) {
    return new RxStartingPointManager_Factory(dasherApiProvider);
  }
}
