/*
 * Supplies ReferralManager instances for Dagger, each built from the referral API provider.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.ReferralApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralManager_Factory implements Factory<ReferralManager> {
  private final Provider<ReferralApi> referralApiProvider;

  public ReferralManager_Factory(Provider<ReferralApi> referralApiProvider) {
    this.referralApiProvider = referralApiProvider;
  }

  @Override
  public ReferralManager get() {
    return new ReferralManager(referralApiProvider.get());
  }

  public static Factory<ReferralManager> create(Provider<ReferralApi> referralApiProvider) {
    return new ReferralManager_Factory(referralApiProvider);
  }
}
