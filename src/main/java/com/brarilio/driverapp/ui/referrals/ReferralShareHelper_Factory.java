/*
 * Creates a new ReferralShareHelper on every get() call, using a PapertrailManager taken from the
 * provider at that moment. Nothing is cached, so each call yields a separate helper with no
 * referral details set.
 */
package com.brarilio.driverapp.ui.referrals;

import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralShareHelper_Factory implements Factory<ReferralShareHelper> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  public ReferralShareHelper_Factory(Provider<PapertrailManager> paperTrailManagerProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
  }

  @Override
  public ReferralShareHelper get() {  
    return new ReferralShareHelper(paperTrailManagerProvider.get());
  }

  public static Factory<ReferralShareHelper> create(Provider<PapertrailManager> paperTrailManagerProvider) {  
    return new ReferralShareHelper_Factory(paperTrailManagerProvider);
  }
}
