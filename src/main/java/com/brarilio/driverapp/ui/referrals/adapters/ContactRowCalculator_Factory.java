/*
 * A single enum constant serves as the factory, and each get() call returns a new
 * ContactRowCalculator with no cached rows.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import dagger.internal.Factory;

public enum ContactRowCalculator_Factory implements Factory<ContactRowCalculator> {
  INSTANCE;

  @Override
  public ContactRowCalculator get() {  
    return new ContactRowCalculator();
  }

  public static Factory<ContactRowCalculator> create() {  
    return INSTANCE;
  }
}
