/*
 * Dagger factory for StripeCredentialsApi: each get() builds a new instance from the Retrofit
 * returned by the injected provider, so each instance creates its own service proxy; create()
 * wraps a provider in a factory.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StripeCredentialsApi_Factory implements Factory<StripeCredentialsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StripeCredentialsApi_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StripeCredentialsApi get() {  
    return new StripeCredentialsApi(retrofitProvider.get());
  }

  public static Factory<StripeCredentialsApi> create(Provider<Retrofit> retrofitProvider) {  
    return new StripeCredentialsApi_Factory(retrofitProvider);
  }
}
