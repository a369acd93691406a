/*
 * Builds a new AuthApi on every get() call from the Retrofit the provider returns, so each result
 * holds its own DasherService proxy.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApi_Factory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return new AuthApi(retrofitProvider.get());
  }

  public static Factory<AuthApi> create(Provider<Retrofit> retrofitProvider) {
    return new AuthApi_Factory(retrofitProvider);
  }
}
