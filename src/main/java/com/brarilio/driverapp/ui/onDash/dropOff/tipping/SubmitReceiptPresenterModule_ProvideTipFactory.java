/*
 * Supplies the tip amount by boxing the module's provideTip result on each get().
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitReceiptPresenterModule_ProvideTipFactory
  implements Factory<Integer>
{
  private final SubmitReceiptPresenterModule module;

  public SubmitReceiptPresenterModule_ProvideTipFactory(SubmitReceiptPresenterModule module)
  {
    this.module = module;
  }

  public static Factory<Integer> create(SubmitReceiptPresenterModule module)
  {
    return new SubmitReceiptPresenterModule_ProvideTipFactory(module);
  }

  @Override
  public Integer get()
  {
    // The value is boxed to satisfy Factory<Integer>. The presenter factories unwrap it again with
    // intValue().
    return Preconditions.checkNotNull(Integer.valueOf(module.provideTip()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
