/*
 * Supplies the DirectDepositContract.View held by a DirectDepositModule each time get is called.
 * The result is checked so that a null view from the module throws with the message below and
 * never reaches the object that asked for it.
 */
package com.brarilio.driverapp.ui.directDeposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectDepositModule_ProvideDirectDepositViewFactory
    implements Factory<DirectDepositContract.View> {
  private final DirectDepositModule module;

  public DirectDepositModule_ProvideDirectDepositViewFactory(DirectDepositModule module) {
    this.module = module;
  }

  @Override
  public DirectDepositContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDirectDepositView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DirectDepositContract.View> create(DirectDepositModule module) {
    return new DirectDepositModule_ProvideDirectDepositViewFactory(module);
  }
}
