/*
 * Enum-singleton Dagger factory: create() always returns INSTANCE, while get() builds a new
 * PapertrailManager each call.
 */
package com.brarilio.driverapp.helpers;

import dagger.internal.Factory;

public enum PapertrailManager_Factory implements Factory<PapertrailManager> {
  INSTANCE;

  @Override
  public PapertrailManager get() {
    return new PapertrailManager();
  }

  public static Factory<PapertrailManager> create() {
    return INSTANCE;
  }
}
