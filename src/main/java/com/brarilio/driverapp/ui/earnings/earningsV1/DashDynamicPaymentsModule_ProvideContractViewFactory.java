/*
 * Supplies the contract view by asking the module on every get. A null from the module's provider
 * method raises NullPointerException with a fixed message instead of being passed on.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashDynamicPaymentsModule_ProvideContractViewFactory implements Factory<DashDynamicPayDeliveriesContract.View> {
  private final DashDynamicPaymentsModule module;

  public DashDynamicPaymentsModule_ProvideContractViewFactory(DashDynamicPaymentsModule module) {
    this.module = module;
  }

  @Override
  public DashDynamicPayDeliveriesContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the given module.
   */
  public static Factory<DashDynamicPayDeliveriesContract.View> create(DashDynamicPaymentsModule module) {
    return new DashDynamicPaymentsModule_ProvideContractViewFactory(module);
  }
}
