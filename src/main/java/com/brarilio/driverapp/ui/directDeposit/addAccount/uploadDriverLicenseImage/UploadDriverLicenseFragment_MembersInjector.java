/*
 * Fills the upload fragment's injected fields from two providers: the manager is set through the
 * base fragment's injector and the presenter is assigned directly. A null fragment is rejected
 * before any field is touched.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDriverLicenseFragment_MembersInjector
    implements MembersInjector<UploadDriverLicenseFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<UploadDriverLicenseContract.Presenter> presenterProvider;

  public UploadDriverLicenseFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<UploadDriverLicenseContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadDriverLicenseFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<UploadDriverLicenseContract.Presenter> presenterProvider) {
    return new UploadDriverLicenseFragment_MembersInjector(
        paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UploadDriverLicenseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own field.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    // Calls get on every injection; with the component's cached provider this returns the same
    // presenter each time.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the base-class field as it is.
   */
  public static void injectPresenter(
      UploadDriverLicenseFragment instance,
      Provider<UploadDriverLicenseContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
