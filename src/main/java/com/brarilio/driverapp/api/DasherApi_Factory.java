/*
 * Dagger factory for DasherApi: each get call takes a Retrofit from the provider and builds a new
 * DasherApi with it, and create wraps a provider in this factory.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DasherApi_Factory implements Factory<DasherApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DasherApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DasherApi get() {
    return new DasherApi(retrofitProvider.get());
  }

  public static Factory<DasherApi> create(Provider<Retrofit> retrofitProvider) {
    return new DasherApi_Factory(retrofitProvider);
  }
}
