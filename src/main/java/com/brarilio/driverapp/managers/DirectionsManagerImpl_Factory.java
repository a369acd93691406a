/*
 * Dagger Factory for DirectionsManagerImpl that combines constructor injection with field
 * injection.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.MapboxApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DirectionsManagerImpl_Factory implements Factory<DirectionsManagerImpl> {
  private final MembersInjector<DirectionsManagerImpl> directionsManagerImplMembersInjector;

  private final Provider<MapboxApi> mapboxApiProvider;

  public DirectionsManagerImpl_Factory(
      MembersInjector<DirectionsManagerImpl> directionsManagerImplMembersInjector,
      Provider<MapboxApi> mapboxApiProvider) {
    this.directionsManagerImplMembersInjector = directionsManagerImplMembersInjector;
    this.mapboxApiProvider = mapboxApiProvider;
  }

  @Override
  public DirectionsManagerImpl get() {
    // The manager is first built with the provider's MapboxApi. It is then handed to the members
    // injector, which assigns the mapboxApi field again from its own provider, and injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        directionsManagerImplMembersInjector, new DirectionsManagerImpl(mapboxApiProvider.get()));
  }

  public static Factory<DirectionsManagerImpl> create(
      MembersInjector<DirectionsManagerImpl> directionsManagerImplMembersInjector,
      Provider<MapboxApi> mapboxApiProvider) {
    return new DirectionsManagerImpl_Factory(directionsManagerImplMembersInjector, mapboxApiProvider);
  }
}
