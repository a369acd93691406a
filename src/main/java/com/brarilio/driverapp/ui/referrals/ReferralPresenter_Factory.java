/*
 * Builds a ReferralPresenter on each get() call. It takes a ReferralManager from the provider,
 * passes it to the constructor and then runs the members injector on the new instance before
 * returning it. The static create method is only a shortcut for the constructor.
 */
package com.brarilio.driverapp.ui.referrals;

import com.brarilio.driverapp.managers.ReferralManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferralPresenter_Factory implements Factory<ReferralPresenter> {
  private final MembersInjector<ReferralPresenter> referralPresenterMembersInjector;
  private final Provider<ReferralManager> referralManagerProvider;

  public ReferralPresenter_Factory(MembersInjector<ReferralPresenter> referralPresenterMembersInjector, Provider<ReferralManager> referralManagerProvider) {  
    this.referralPresenterMembersInjector = referralPresenterMembersInjector;
    this.referralManagerProvider = referralManagerProvider;
  }

  @Override
  public ReferralPresenter get() {  
    // Constructor injection runs first and member injection second, so injected fields are set
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(referralPresenterMembersInjector, new ReferralPresenter(referralManagerProvider.get()));
  }

  public static Factory<ReferralPresenter> create(MembersInjector<ReferralPresenter> referralPresenterMembersInjector, Provider<ReferralManager> referralManagerProvider) {  
    return new ReferralPresenter_Factory(referralPresenterMembersInjector, referralManagerProvider);
  }
}
