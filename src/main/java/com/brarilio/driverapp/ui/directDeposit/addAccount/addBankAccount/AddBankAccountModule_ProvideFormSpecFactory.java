/*
 * Supplies the form spec by calling the module's provideFormSpec each time get runs.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankAccountModule_ProvideFormSpecFactory implements Factory<BaseDirectDepositFormSpec> {
  private final AddBankAccountModule module;

  public AddBankAccountModule_ProvideFormSpecFactory(AddBankAccountModule module) {
    this.module = module;
  }

  @Override
  public BaseDirectDepositFormSpec get() {  
    // A null result, as for any country other than US or CA, throws with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideFormSpec(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseDirectDepositFormSpec> create(AddBankAccountModule module) {  
    return new AddBankAccountModule_ProvideFormSpecFactory(module);  
  }
}
