/*
 * Dagger factory for PayCampaignApi: each get() builds a new instance from the Retrofit its
 * provider returns at that call, and create() wraps a provider in a new factory.
 */
package com.brarilio.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayCampaignApi_Factory implements Factory<PayCampaignApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PayCampaignApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayCampaignApi get() {
    return new PayCampaignApi(retrofitProvider.get());
  }

  public static Factory<PayCampaignApi> create(Provider<Retrofit> retrofitProvider) {
    return new PayCampaignApi_Factory(retrofitProvider);
  }
}
