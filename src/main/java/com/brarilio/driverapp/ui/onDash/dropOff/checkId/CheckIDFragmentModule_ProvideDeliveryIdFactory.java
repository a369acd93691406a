/*
 * Exposes the module's delivery id as a Factory. Each get calls provideDeliveryId and fails on
 * null, so a null id cannot reach the presenter through this factory.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckIDFragmentModule_ProvideDeliveryIdFactory implements Factory<String> {
  private final CheckIDFragmentModule module;

  public CheckIDFragmentModule_ProvideDeliveryIdFactory(CheckIDFragmentModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideDeliveryId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CheckIDFragmentModule module) {
    return new CheckIDFragmentModule_ProvideDeliveryIdFactory(module);
  }
}
