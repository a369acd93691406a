/*
 * Builds BankAccountManager instances by pulling the APIs, the Stripe credentials source and the
 * dasher state manager from their providers. It passes them to the constructor in the order the
 * constructor declares. The manager's @Singleton scope is applied by the component that uses this
 * factory, not here.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.BankAccountApi;
import com.brarilio.driverapp.api.StripeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountManager_Factory implements Factory<BankAccountManager> {
  private final Provider<BankAccountApi> bankAccountApiProvider;

  private final Provider<StripeApi> stripeApiProvider;

  private final Provider<StripeCredentialsDataSource> stripeCredentialsDataSourceProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  public BankAccountManager_Factory(
      Provider<BankAccountApi> bankAccountApiProvider,
      Provider<StripeApi> stripeApiProvider,
      Provider<StripeCredentialsDataSource> stripeCredentialsDataSourceProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.bankAccountApiProvider = bankAccountApiProvider;
    this.stripeApiProvider = stripeApiProvider;
    this.stripeCredentialsDataSourceProvider = stripeCredentialsDataSourceProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  @Override
  public BankAccountManager get() {
    // Each call pulls all four providers and builds a new manager; the argument order must match
    // the constructor's parameters.
    return new BankAccountManager(
        bankAccountApiProvider.get(),
        stripeApiProvider.get(),
        stripeCredentialsDataSourceProvider.get(),
        dasherStateManagerProvider.get());
  }

  /**
   * Static factory that is equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<BankAccountManager> create(
      Provider<BankAccountApi> bankAccountApiProvider,
      Provider<StripeApi> stripeApiProvider,
      Provider<StripeCredentialsDataSource> stripeCredentialsDataSourceProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new BankAccountManager_Factory(
        bankAccountApiProvider,
        stripeApiProvider,
        stripeCredentialsDataSourceProvider,
        dasherStateManagerProvider);
  }
}
