/*
 * Dagger factory for DasherTOSApi: each get call takes a Retrofit from the provider and builds a
 * new DasherTOSApi with it, and create wraps a provider in this factory.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DasherTOSApi_Factory implements Factory<DasherTOSApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DasherTOSApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DasherTOSApi get() {
    return new DasherTOSApi(retrofitProvider.get());
  }

  public static Factory<DasherTOSApi> create(Provider<Retrofit> retrofitProvider) {
    return new DasherTOSApi_Factory(retrofitProvider);
  }
}
