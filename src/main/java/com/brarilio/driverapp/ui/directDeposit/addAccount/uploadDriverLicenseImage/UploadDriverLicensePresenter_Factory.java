/*
 * Builds UploadDriverLicensePresenter instances for Dagger through its @Inject constructor. get()
 * asks the two providers for a view and a bank account data source and constructs the presenter.
 * It then runs the presenter through the stored members injector so injected fields are filled
 * before it is returned. No instance is cached, so each get() yields a new presenter.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import com.brarilio.driverapp.managers.BankAccountDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadDriverLicensePresenter_Factory implements Factory<UploadDriverLicensePresenter> {
  private final MembersInjector<UploadDriverLicensePresenter> uploadDriverLicensePresenterMembersInjector;

  private final Provider<UploadDriverLicenseContract.View> viewProvider;

  private final Provider<BankAccountDataSource> bankAccountManagerProvider;

  public UploadDriverLicensePresenter_Factory(
      MembersInjector<UploadDriverLicensePresenter> uploadDriverLicensePresenterMembersInjector,
      Provider<UploadDriverLicenseContract.View> viewProvider,
      Provider<BankAccountDataSource> bankAccountManagerProvider) {
    this.uploadDriverLicensePresenterMembersInjector = uploadDriverLicensePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.bankAccountManagerProvider = bankAccountManagerProvider;
  }

  @Override
  public UploadDriverLicensePresenter get() {
    // Construction comes first and member injection second; MembersInjectors.injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(uploadDriverLicensePresenterMembersInjector, new UploadDriverLicensePresenter(viewProvider.get(), bankAccountManagerProvider.get()));
  }

  public static Factory<UploadDriverLicensePresenter> create(
      MembersInjector<UploadDriverLicensePresenter> uploadDriverLicensePresenterMembersInjector,
      Provider<UploadDriverLicenseContract.View> viewProvider,
      Provider<BankAccountDataSource> bankAccountManagerProvider) {
    return new UploadDriverLicensePresenter_Factory(uploadDriverLicensePresenterMembersInjector, viewProvider, bankAccountManagerProvider);
  }
}
