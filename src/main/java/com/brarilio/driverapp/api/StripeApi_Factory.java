/*
 * Dagger factory that builds a new StripeApi on every get() call, asking the injected provider for
 * a StripeRetrofitClientCreator each time; create() is the static entry point that wraps a
 * provider in this factory.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeApi_Factory implements Factory<StripeApi> {
  private final Provider<StripeRetrofitClientCreator> stripeRetrofitClientCreatorProvider;

  public StripeApi_Factory(Provider<StripeRetrofitClientCreator> stripeRetrofitClientCreatorProvider) {  
    this.stripeRetrofitClientCreatorProvider = stripeRetrofitClientCreatorProvider;
  }

  @Override
  public StripeApi get() {  
    return new StripeApi(stripeRetrofitClientCreatorProvider.get());
  }

  public static Factory<StripeApi> create(Provider<StripeRetrofitClientCreator> stripeRetrofitClientCreatorProvider) {  
    return new StripeApi_Factory(stripeRetrofitClientCreatorProvider);
  }
}
