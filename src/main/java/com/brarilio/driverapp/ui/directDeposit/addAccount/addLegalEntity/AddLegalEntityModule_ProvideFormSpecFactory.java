/*
 * Produces the form spec on each get() by calling the module's provideFormSpec, throwing
 * NullPointerException with the given message if that returns null, as it does for countries other
 * than CA and US. The component wraps this factory in DoubleCheck, so the module method runs once
 * per component.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLegalEntityModule_ProvideFormSpecFactory implements Factory<BaseDirectDepositFormSpec> {
  private final AddLegalEntityModule module;

  public AddLegalEntityModule_ProvideFormSpecFactory(AddLegalEntityModule module) {  
    this.module = module;
  }

  @Override
  public BaseDirectDepositFormSpec get() {  
    return Preconditions.checkNotNull(
        module.provideFormSpec(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseDirectDepositFormSpec> create(AddLegalEntityModule module) {  
    return new AddLegalEntityModule_ProvideFormSpecFactory(module);
  }
}
