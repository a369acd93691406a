/*
 * Dagger factory for PaymentJobsClient: each get() builds a new client from the Retrofit returned
 * by the injected provider, and create() wraps a provider in a factory.
 */
package com.brarilio.driverapp.clients;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentJobsClient_Factory implements Factory<PaymentJobsClient> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentJobsClient_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentJobsClient get() {  
    return new PaymentJobsClient(retrofitProvider.get());
  }

  public static Factory<PaymentJobsClient> create(Provider<Retrofit> retrofitProvider) {  
    return new PaymentJobsClient_Factory(retrofitProvider);
  }
}
