/*
 * Dagger factory for GlobalVariableApi: get() constructs a fresh instance from whatever Retrofit
 * the provider returns on that call, and the factory itself caches nothing.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GlobalVariableApi_Factory implements Factory<GlobalVariableApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GlobalVariableApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalVariableApi get() {
    return new GlobalVariableApi(retrofitProvider.get());
  }

  public static Factory<GlobalVariableApi> create(Provider<Retrofit> retrofitProvider) {
    return new GlobalVariableApi_Factory(retrofitProvider);
  }
}
