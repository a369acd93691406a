/*
 * Stateless enum-singleton Dagger factory whose get() builds a new S3Api that needs no
 * dependencies.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

public enum S3Api_Factory implements Factory<S3Api> {
  INSTANCE;

  @Override
  public S3Api get() {
    return new S3Api();
  }

  public static Factory<S3Api> create() {
    return INSTANCE;
  }
}
