/*
 * Builds a new BankAccountApi on every get() call from the Retrofit the provider returns, so each
 * result creates its own BankAccountService proxy and keeps that Retrofit for error conversion.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BankAccountApi_Factory implements Factory<BankAccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BankAccountApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankAccountApi get() {
    return new BankAccountApi(retrofitProvider.get());
  }

  public static Factory<BankAccountApi> create(Provider<Retrofit> retrofitProvider) {
    return new BankAccountApi_Factory(retrofitProvider);
  }
}
