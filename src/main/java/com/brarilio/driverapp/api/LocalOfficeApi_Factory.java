/*
 * Dagger factory for LocalOfficeApi: each get() builds a new instance from the Retrofit its
 * provider returns at that call, and create() wraps a provider in a new factory.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocalOfficeApi_Factory implements Factory<LocalOfficeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LocalOfficeApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocalOfficeApi get() {
    return new LocalOfficeApi(retrofitProvider.get());
  }

  public static Factory<LocalOfficeApi> create(Provider<Retrofit> retrofitProvider) {
    return new LocalOfficeApi_Factory(retrofitProvider);
  }
}
