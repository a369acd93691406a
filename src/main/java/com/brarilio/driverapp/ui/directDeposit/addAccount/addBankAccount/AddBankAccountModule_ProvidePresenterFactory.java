/*
 * Builds the presenter through the module, pulling the bank account data source and the form spec
 * from their providers at the moment get is called.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankAccountModule_ProvidePresenterFactory implements Factory<AddBankAccountContract.Presenter> {
  private final AddBankAccountModule module;

  private final Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  /**
   * The form spec arrives through a provider rather than from the module directly, so that
   * provider's own scoping decides whether it is shared.
   */
  private final Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider;

  public AddBankAccountModule_ProvidePresenterFactory(
      AddBankAccountModule module,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider) {
    this.module = module;
    this.bankAccountDataSourceProvider = bankAccountDataSourceProvider;
    this.directDepositFormSpecProvider = directDepositFormSpecProvider;
  }

  @Override
  public AddBankAccountContract.Presenter get() {  
    // Both providers are resolved before providePresenter runs. A failing form spec provider, such
    // as a null spec for an unsupported country, stops creation before any presenter exists. A
    // null presenter is rejected with the message shown.
    return Preconditions.checkNotNull(
        module.providePresenter(bankAccountDataSourceProvider.get(), directDepositFormSpecProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBankAccountContract.Presenter> create(
      AddBankAccountModule module,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider) {  
    return new AddBankAccountModule_ProvidePresenterFactory(module, bankAccountDataSourceProvider, directDepositFormSpecProvider);  
  }
}
