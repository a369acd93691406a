/*
 * Creates AddBankAccountPresenter through its @Inject constructor. On every get call it pulls each
 * of the five arguments from its own provider, then runs the members injector on the new instance.
 * Unlike the module's providePresenter, it takes the view and both strings as providers rather
 * than from module fields.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddBankAccountPresenter_Factory implements Factory<AddBankAccountPresenter> {
  /**
   * Applied after construction, to fill any injected fields the presenter or its base class
   * declares.
   */
  private final MembersInjector<AddBankAccountPresenter> addBankAccountPresenterMembersInjector;

  private final Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  private final Provider<AddBankAccountContract.View> viewProvider;

  private final Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider;

  /**
   * Both string arguments share the type Provider<String>, so only their position tells them
   * apart. The first becomes countryShortName and the second paymentAccountId, and swapping them
   * at the call site would still compile.
   */
  private final Provider<String> countryShortNameProvider;

  private final Provider<String> paymentAccountIdProvider;

  public AddBankAccountPresenter_Factory(
      MembersInjector<AddBankAccountPresenter> addBankAccountPresenterMembersInjector,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<AddBankAccountContract.View> viewProvider,
      Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider,
      Provider<String> countryShortNameProvider,
      Provider<String> paymentAccountIdProvider) {  
    this.addBankAccountPresenterMembersInjector = addBankAccountPresenterMembersInjector;  
    this.bankAccountDataSourceProvider = bankAccountDataSourceProvider;  
    this.viewProvider = viewProvider;  
    this.directDepositFormSpecProvider = directDepositFormSpecProvider;  
    this.countryShortNameProvider = countryShortNameProvider;  
    this.paymentAccountIdProvider = paymentAccountIdProvider;  
  }

  @Override
  public AddBankAccountPresenter get() {  
    // Nothing is cached here: each get builds a fresh presenter and calls every provider again, so
    // three calls give three presenters.
    return MembersInjectors.injectMembers(
        addBankAccountPresenterMembersInjector, new AddBankAccountPresenter(bankAccountDataSourceProvider.get(), viewProvider.get(), directDepositFormSpecProvider.get(), countryShortNameProvider.get(), paymentAccountIdProvider.get()));  
  }

  public static Factory<AddBankAccountPresenter> create(
      MembersInjector<AddBankAccountPresenter> addBankAccountPresenterMembersInjector,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<AddBankAccountContract.View> viewProvider,
      Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider,
      Provider<String> countryShortNameProvider,
      Provider<String> paymentAccountIdProvider) {  
    return new AddBankAccountPresenter_Factory(addBankAccountPresenterMembersInjector, bankAccountDataSourceProvider, viewProvider, directDepositFormSpecProvider, countryShortNameProvider, paymentAccountIdProvider);  
  }
}
