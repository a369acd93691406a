/*
 * Enum singleton factory: create() always returns the same INSTANCE, yet each get() builds a new
 * HotSpotUtils.
 */
package com.brarilio.driverapp.helpers;

import dagger.internal.Factory;

public enum HotSpotUtils_Factory implements Factory<HotSpotUtils> {
  INSTANCE;

  @Override
  public HotSpotUtils get() {
    return new HotSpotUtils();
  }

  public static Factory<HotSpotUtils> create() {
    return INSTANCE;
  }
}
