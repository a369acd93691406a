/*
 * Supplies the module's delivery id for the Named deliveryId binding, asking the module again on
 * every get.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitReceiptPresenterModule_ProvideDeliveryIdFactory implements Factory<String> {
  private final SubmitReceiptPresenterModule module;  
  public SubmitReceiptPresenterModule_ProvideDeliveryIdFactory(SubmitReceiptPresenterModule module) {  
    this.module = module;
  }
  
  @Override
  public String get() {  
    // A null id, such as one missing from the arguments, fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideDeliveryId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SubmitReceiptPresenterModule module) {  
    return new SubmitReceiptPresenterModule_ProvideDeliveryIdFactory(module);  
  }

}
