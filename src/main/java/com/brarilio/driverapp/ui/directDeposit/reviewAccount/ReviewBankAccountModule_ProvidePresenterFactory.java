/*
 * Factory that yields the review-account presenter by asking its provider for a
 * BankAccountDataSource and passing that to the module's providePresenter. Each get call asks both
 * again. Any caching is left to whatever wraps this factory.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import com.brarilio.driverapp.managers.BankAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewBankAccountModule_ProvidePresenterFactory implements Factory<ReviewBankAccountContract.Presenter> {
  private final ReviewBankAccountModule module;

  private final Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  public ReviewBankAccountModule_ProvidePresenterFactory(ReviewBankAccountModule module,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider) {
    this.module = module;
    this.bankAccountDataSourceProvider = bankAccountDataSourceProvider;
  }

  @Override
  public ReviewBankAccountContract.Presenter get() {
    // A null return from the module throws a NullPointerException with this message, so no null
    // reaches the injected field.
    return Preconditions.checkNotNull(module.providePresenter(bankAccountDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewBankAccountContract.Presenter> create(ReviewBankAccountModule module,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider) {
    return new ReviewBankAccountModule_ProvidePresenterFactory(module, bankAccountDataSourceProvider);
  }
}
