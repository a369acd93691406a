/*
 * Dagger factory that returns the view held by the dropoff module, rejecting null.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropoffPresenterModule_ProvideDropoffContractViewFactory
    implements Factory<DropoffContract.View> {
  private final DropoffPresenterModule module;

  public DropoffPresenterModule_ProvideDropoffContractViewFactory(DropoffPresenterModule module) {
    this.module = module;
  }

  @Override
  public DropoffContract.View get() {
    // A null view passed to the module fails here with a NullPointerException instead of reaching
    // the presenter constructor, where view.getContext() is called.
    return Preconditions.checkNotNull(
        module.provideDropoffContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DropoffContract.View> create(DropoffPresenterModule module) {
    return new DropoffPresenterModule_ProvideDropoffContractViewFactory(module);
  }
}
