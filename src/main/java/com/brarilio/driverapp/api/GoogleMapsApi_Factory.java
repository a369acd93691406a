/*
 * Stateless enum-singleton Dagger factory whose get() builds a new GoogleMapsApi that needs no
 * dependencies.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

public enum GoogleMapsApi_Factory implements Factory<GoogleMapsApi> {
  INSTANCE;

  @Override
  public GoogleMapsApi get() {
    return new GoogleMapsApi();
  }

  public static Factory<GoogleMapsApi> create() {
    return INSTANCE;
  }
}
