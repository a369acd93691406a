/*
 * Builds the legal entity presenter by asking the spec provider for a form spec and passing it to
 * the module's providePresenter, rejecting a null result with NullPointerException. Each get()
 * fetches the spec anew from its provider; the component hands in the cached spec provider, so the
 * presenter and anything else using that provider share one spec.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLegalEntityModule_ProvidePresenterFactory implements Factory<AddLegalEntityContract.Presenter> {
  private final AddLegalEntityModule module;

  private final Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider;

  public AddLegalEntityModule_ProvidePresenterFactory(
      AddLegalEntityModule module,
      Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider) {  
    this.module = module;
    this.directDepositFormSpecProvider = directDepositFormSpecProvider;
  }

  @Override
  public AddLegalEntityContract.Presenter get() {  
    return Preconditions.checkNotNull(
        module.providePresenter(directDepositFormSpecProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddLegalEntityContract.Presenter> create(
      AddLegalEntityModule module,
      Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider) {  
    return new AddLegalEntityModule_ProvidePresenterFactory(module, directDepositFormSpecProvider);
  }
}
