/*
 * Assigns the injectable mapboxApi field of an existing DirectionsManagerImpl from a Provider.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.MapboxApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectionsManagerImpl_MembersInjector implements MembersInjector<DirectionsManagerImpl> {
  private final Provider<MapboxApi> mapboxApiProvider;

  public DirectionsManagerImpl_MembersInjector(
      Provider<MapboxApi> mapboxApiProvider) {
    this.mapboxApiProvider = mapboxApiProvider;
  }

  public static MembersInjector<DirectionsManagerImpl> create(
      Provider<MapboxApi> mapboxApiProvider) {
    return new DirectionsManagerImpl_MembersInjector(mapboxApiProvider);
  }

  @Override
  public void injectMembers(DirectionsManagerImpl instance) {
    // injectMembers rejects a null instance with a NullPointerException, while the static
    // injectMapboxApi performs no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapboxApi = mapboxApiProvider.get();
  }

  public static void injectMapboxApi(
      DirectionsManagerImpl instance, Provider<MapboxApi> mapboxApiProvider) {
    instance.mapboxApi = mapboxApiProvider.get();
  }
}
