/*
 * Supplies the module's photo path for the Named receiptFilePath binding.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class SubmitReceiptPresenterModule_ProvideReceiptFilePathFactory implements Factory<String> {
  private final SubmitReceiptPresenterModule module;  
  public SubmitReceiptPresenterModule_ProvideReceiptFilePathFactory(SubmitReceiptPresenterModule module) {  
    this.module = module;
  }
  
  @Nullable
  @Override
  public String get() {  
    // No null check is made here, so a screen with no saved path yields null and the presenter
    // starts without a photo.
    return module.provideReceiptFilePath();
  }

  public static Factory<String> create(SubmitReceiptPresenterModule module) {  
    return new SubmitReceiptPresenterModule_ProvideReceiptFilePathFactory(module);  
  }

}
