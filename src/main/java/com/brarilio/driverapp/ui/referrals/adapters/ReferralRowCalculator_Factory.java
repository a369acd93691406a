package com.brarilio.driverapp.ui.referrals.adapters;

import dagger.internal.Factory;

/**
 * Single-instance factory. Each get call builds a fresh ReferralRowCalculator, since the class
 * needs no dependencies.
 */
public enum ReferralRowCalculator_Factory implements Factory<ReferralRowCalculator> {
  INSTANCE;

  @Override public ReferralRowCalculator get() {  
    return new ReferralRowCalculator();
  }

  public static Factory<ReferralRowCalculator> create() {
    return INSTANCE;
  }
}
