/*
 * Supplies the upload-license presenter to Dagger by calling
 * UploadDriverLicenseModule.provideUploadDriverLicensePresenter. Each get() takes a fresh view and
 * bank account data source from the stored providers and passes them to the module.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the message
 * shown. create() only wraps the three inputs, and no instance is cached here.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import com.brarilio.driverapp.managers.BankAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadDriverLicenseModule_ProvideUploadDriverLicensePresenterFactory implements Factory<UploadDriverLicenseContract.Presenter> {
  private final UploadDriverLicenseModule module;

  private final Provider<UploadDriverLicenseContract.View> viewProvider;

  private final Provider<BankAccountDataSource> bankAccountManagerProvider;

  public UploadDriverLicenseModule_ProvideUploadDriverLicensePresenterFactory(
      UploadDriverLicenseModule module,
      Provider<UploadDriverLicenseContract.View> viewProvider,
      Provider<BankAccountDataSource> bankAccountManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.bankAccountManagerProvider = bankAccountManagerProvider;
  }

  @Override
  public UploadDriverLicenseContract.Presenter get() {
    // The view provider is asked first, then the data source provider, and the module method runs
    // only after both have returned.
    return Preconditions.checkNotNull(
        module.provideUploadDriverLicensePresenter(viewProvider.get(), bankAccountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadDriverLicenseContract.Presenter> create(UploadDriverLicenseModule module,
      Provider<UploadDriverLicenseContract.View> viewProvider,
      Provider<BankAccountDataSource> bankAccountManagerProvider) {
    return new UploadDriverLicenseModule_ProvideUploadDriverLicensePresenterFactory(module, viewProvider, bankAccountManagerProvider);
  }
}
