/*
 * Dagger factory for ReferralApi: each get() builds a new instance from the Retrofit its provider
 * returns at that call, and create() wraps a provider in a new factory.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReferralApi_Factory implements Factory<ReferralApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReferralApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApi get() {
    return new ReferralApi(retrofitProvider.get());
  }

  public static Factory<ReferralApi> create(Provider<Retrofit> retrofitProvider) {
    return new ReferralApi_Factory(retrofitProvider);
  }
}
