/*
 * Stateless Dagger factory held as a single enum constant, because the creator takes no
 * dependencies; every get() constructs a new StripeRetrofitClientCreator.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

public enum StripeRetrofitClientCreator_Factory implements Factory<StripeRetrofitClientCreator> {

  INSTANCE;

  @Override
  public StripeRetrofitClientCreator get() {  
    return new StripeRetrofitClientCreator();
  }

  public static Factory<StripeRetrofitClientCreator> create() {  
    return INSTANCE;
  }
}
