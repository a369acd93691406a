/*
 * Supplies BankAccountDataSource to the dependency graph. get() pulls a value from each of four
 * providers and hands them to AppModule.provideBankAccountDataSource, which builds a
 * BankAccountManager. Only providers are held, so nothing is resolved until get() runs, and each
 * call resolves again. The module method's result goes through a null check, so a null return
 * fails with an exception rather than reaching the caller.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.BankAccountApi;
import com.brarilio.driverapp.api.StripeApi;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.StripeCredentialsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBankAccountDataSourceFactory implements Factory<BankAccountDataSource> {
  private final AppModule module;

  private final Provider<BankAccountApi> bankAccountApiProvider;

  private final Provider<StripeApi> stripeApiProvider;

  private final Provider<StripeCredentialsDataSource> stripeCredentialsDataSourceProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  public AppModule_ProvideBankAccountDataSourceFactory(AppModule module,
      Provider<BankAccountApi> bankAccountApiProvider, Provider<StripeApi> stripeApiProvider,
      Provider<StripeCredentialsDataSource> stripeCredentialsDataSourceProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.module = module;
    this.bankAccountApiProvider = bankAccountApiProvider;
    this.stripeApiProvider = stripeApiProvider;
    this.stripeCredentialsDataSourceProvider = stripeCredentialsDataSourceProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  @Override
  public BankAccountDataSource get() {
    // Arguments are fetched in the module method's parameter order: bank API, Stripe API,
    // credentials source, then dasher state manager. A failure in any provider propagates out of
    // get().
    return Preconditions.checkNotNull(
        module.provideBankAccountDataSource(bankAccountApiProvider.get(), stripeApiProvider.get(), stripeCredentialsDataSourceProvider.get(), dasherStateManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static entry point that wraps the module and providers in a new factory; it resolves nothing
  // itself.
  public static Factory<BankAccountDataSource> create(AppModule module,
      Provider<BankAccountApi> bankAccountApiProvider, Provider<StripeApi> stripeApiProvider,
      Provider<StripeCredentialsDataSource> stripeCredentialsDataSourceProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new AppModule_ProvideBankAccountDataSourceFactory(module, bankAccountApiProvider, stripeApiProvider, stripeCredentialsDataSourceProvider, dasherStateManagerProvider);
  }
}
