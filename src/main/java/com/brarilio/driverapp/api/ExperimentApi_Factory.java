/*
 * Dagger factory for ExperimentApi: each get() builds a new instance, pulling the Retrofit from
 * its provider at that moment rather than when the factory is created.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExperimentApi_Factory implements Factory<ExperimentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ExperimentApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExperimentApi get() {
    return new ExperimentApi(retrofitProvider.get());
  }

  public static Factory<ExperimentApi> create(Provider<Retrofit> retrofitProvider) {
    return new ExperimentApi_Factory(retrofitProvider);
  }
}
