/*
 * Creates a presenter on each get() by pulling a BankAccountDataSource and a DasherStateManager
 * from their providers and passing them to DirectDepositModule.provideDirectDepositPresenter.
 */
package com.brarilio.driverapp.ui.directDeposit;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectDepositModule_ProvideDirectDepositPresenterFactory
    implements Factory<DirectDepositContract.Presenter> {
  private final DirectDepositModule module;

  private final Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  public DirectDepositModule_ProvideDirectDepositPresenterFactory(
      DirectDepositModule module,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.module = module;
    this.bankAccountDataSourceProvider = bankAccountDataSourceProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  @Override
  public DirectDepositContract.Presenter get() {
    // No caching happens here, so each call builds a new presenter; DaggerDirectDepositComponent
    // wraps this factory in DoubleCheck to keep one. A null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDirectDepositPresenter(
            bankAccountDataSourceProvider.get(), dasherStateManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor. Its arguments are stored unchecked and first used in get().
   */
  public static Factory<DirectDepositContract.Presenter> create(
      DirectDepositModule module,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new DirectDepositModule_ProvideDirectDepositPresenterFactory(
        module, bankAccountDataSourceProvider, dasherStateManagerProvider);
  }
}
