/*
 * Builds StripeCredentialsManager instances for Dagger from a DasherStateManager provider and a
 * StripeCredentialsApi provider, which are held for the factory's lifetime.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.StripeCredentialsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeCredentialsManager_Factory implements Factory<StripeCredentialsManager> {
  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<StripeCredentialsApi> stripeCredentialsApiProvider;

  public StripeCredentialsManager_Factory(
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<StripeCredentialsApi> stripeCredentialsApiProvider) {
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.stripeCredentialsApiProvider = stripeCredentialsApiProvider;
  }

  @Override
  public StripeCredentialsManager get() {
    // Both providers are called on every get(), so each call returns a new manager with its own
    // empty cache.
    return new StripeCredentialsManager(
        dasherStateManagerProvider.get(), stripeCredentialsApiProvider.get());
  }

  /**
   * Static helper with the same result as calling the constructor, returned as the Factory
   * interface.
   */
  public static Factory<StripeCredentialsManager> create(
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<StripeCredentialsApi> stripeCredentialsApiProvider) {
    return new StripeCredentialsManager_Factory(
        dasherStateManagerProvider, stripeCredentialsApiProvider);
  }
}
