/*
 * Stateless enum-singleton Dagger factory whose get() builds a new MapboxApi that needs no
 * dependencies.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

public enum MapboxApi_Factory implements Factory<MapboxApi> {
  INSTANCE;

  @Override
  public MapboxApi get() {
    return new MapboxApi();
  }

  public static Factory<MapboxApi> create() {
    return INSTANCE;
  }
}
