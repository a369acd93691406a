/*
 * Single-instance Dagger factory for StringFormatter; the constructor needs nothing, so one enum
 * constant serves every request and each get builds a new formatter.
 */
package com.brarilio.driverapp.helpers;

import dagger.internal.Factory;

public enum StringFormatter_Factory implements Factory<StringFormatter> {
  INSTANCE;

  @Override
  public StringFormatter get() {
    return new StringFormatter();
  }

  public static Factory<StringFormatter> create() {
    return INSTANCE;
  }
}
