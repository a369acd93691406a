/*
 * Supplies DeliveryApi for dependency injection: each get() pulls a Retrofit from the provider and
 * builds a new DeliveryApi without caching, and create() wraps a provider in this factory.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliveryApi_Factory implements Factory<DeliveryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DeliveryApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryApi get() {
    return new DeliveryApi(retrofitProvider.get());
  }

  public static Factory<DeliveryApi> create(Provider<Retrofit> retrofitProvider) {
    return new DeliveryApi_Factory(retrofitProvider);
  }
}
