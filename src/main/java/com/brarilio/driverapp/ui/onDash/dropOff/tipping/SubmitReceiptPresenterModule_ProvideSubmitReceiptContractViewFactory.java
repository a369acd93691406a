/*
 * Supplies the submit-receipt contract view. Each get() delegates to the module's
 * provideSubmitReceiptContractView and refuses a null result, reusing the one module instance
 * passed at construction.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitReceiptPresenterModule_ProvideSubmitReceiptContractViewFactory
  implements Factory<SubmitReceiptContract.View>
{
  private final SubmitReceiptPresenterModule module;

  public SubmitReceiptPresenterModule_ProvideSubmitReceiptContractViewFactory(SubmitReceiptPresenterModule module)
  {
    this.module = module;
  }

  public static Factory<SubmitReceiptContract.View> create(SubmitReceiptPresenterModule module)
  {
    return new SubmitReceiptPresenterModule_ProvideSubmitReceiptContractViewFactory(module);
  }

  @Override
  public SubmitReceiptContract.View get()
  {
    // If the module returns null, this throws a NullPointerException carrying the message, so a
    // dependent never receives null.
    return Preconditions.checkNotNull(module.provideSubmitReceiptContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
