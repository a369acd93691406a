/*
 * Dagger factory that returns the delivery id held by the module, refusing a null value.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropoffPresenterModule_ProvideDeliveryIdFactory
    implements Factory<String> {
  private final DropoffPresenterModule module;

  public DropoffPresenterModule_ProvideDeliveryIdFactory(DropoffPresenterModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null id given to the module surfaces here as a NullPointerException with this message,
    // before any presenter is built.
    return Preconditions.checkNotNull(
        module.provideDeliveryId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(DropoffPresenterModule module) {
    return new DropoffPresenterModule_ProvideDeliveryIdFactory(module);
  }
}
