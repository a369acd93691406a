/*
 * Supplies the DashPay held by the module on each get, rejecting a null result with a
 * NullPointerException through Dagger's precondition check. create is only a static shorthand for
 * the constructor.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.models.DashPay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashDynamicPaymentsModule_ProvideDashPayFactory implements Factory<DashPay> {
  private final DashDynamicPaymentsModule module;

  public DashDynamicPaymentsModule_ProvideDashPayFactory(DashDynamicPaymentsModule module) {
    this.module = module;
  }

  @Override
  public DashPay get() {  
    return Preconditions.checkNotNull(
        module.provideDashPay(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashPay> create(DashDynamicPaymentsModule module) {
    return new DashDynamicPaymentsModule_ProvideDashPayFactory(module);
  }
}
