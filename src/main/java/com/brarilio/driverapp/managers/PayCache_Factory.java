/*
 * Enum singleton factory: with no dependencies, one shared instance creates a new PayCache on each
 * get.
 */
package com.brarilio.driverapp.managers;

import dagger.internal.Factory;

public enum PayCache_Factory implements Factory<PayCache> {
  INSTANCE;

  @Override
  public PayCache get() {
    return new PayCache();
  }

  public static Factory<PayCache> create() {
    return INSTANCE;
  }
}
