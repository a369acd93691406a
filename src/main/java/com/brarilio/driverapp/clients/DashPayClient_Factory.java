/*
 * Dagger factory for DashPayClient: each get() builds a new client from the Retrofit returned by
 * the injected provider, and create() wraps a provider in a factory.
 */
package com.brarilio.driverapp.clients;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashPayClient_Factory implements Factory<DashPayClient> {
  private final Provider<Retrofit> retrofitProvider;

  public DashPayClient_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashPayClient get() {  
    return new DashPayClient(retrofitProvider.get());
  }

  public static Factory<DashPayClient> create(Provider<Retrofit> retrofitProvider) {  
    return new DashPayClient_Factory(retrofitProvider);
  }
}
