/*
 * Supplies the module's prepaid flag to the graph as a boxed Boolean, asking the module again on
 * every get; the non-null check cannot fail because the module returns a primitive boolean.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitReceiptPresenterModule_IsPrepaidTipFactory implements Factory<Boolean> {
  private final SubmitReceiptPresenterModule module;  
  public SubmitReceiptPresenterModule_IsPrepaidTipFactory(SubmitReceiptPresenterModule module) {  
    this.module = module;
  }
  
  @Override
  public Boolean get() {  
    return Preconditions.checkNotNull(
        module.isPrepaidTip(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each factory reads from the module instance it was created with.
   */
  public static Factory<Boolean> create(SubmitReceiptPresenterModule module) {  
    return new SubmitReceiptPresenterModule_IsPrepaidTipFactory(module);  
  }

}
