/*
 * Builds an EarningsPresenterV1 on each get() call: the constructor receives a referral manager
 * and a resource provider, and the held members injector then fills the new object's injectable
 * fields. No instance is cached, so every call yields a new presenter.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.managers.ReferralManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarningsPresenterV1_Factory implements Factory<EarningsPresenterV1> {
  private final MembersInjector<EarningsPresenterV1> earningsPresenterV1MembersInjector;

  private final Provider<ReferralManager> referralManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EarningsPresenterV1_Factory(
      MembersInjector<EarningsPresenterV1> earningsPresenterV1MembersInjector,
      Provider<ReferralManager> referralManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.earningsPresenterV1MembersInjector = earningsPresenterV1MembersInjector;
    this.referralManagerProvider = referralManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EarningsPresenterV1 get() {
    // Construction runs before member injection, so the presenter's constructor cannot rely on
    // injected fields; the injected instance is what get() returns.
    return MembersInjectors.injectMembers(
        earningsPresenterV1MembersInjector,
        new EarningsPresenterV1(referralManagerProvider.get(), resourceProvider.get()));
  }

  public static Factory<EarningsPresenterV1> create(
      MembersInjector<EarningsPresenterV1> earningsPresenterV1MembersInjector,
      Provider<ReferralManager> referralManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EarningsPresenterV1_Factory(
        earningsPresenterV1MembersInjector, referralManagerProvider, resourceProvider);
  }
}
