/*
 * Wraps the module's view method as a provider that calls it on every get and throws
 * NullPointerException if it returns null.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadDriverLicenseModule_ProvideUploadDriverLicenseContractViewFactory
    implements Factory<UploadDriverLicenseContract.View> {
  private final UploadDriverLicenseModule module;

  public UploadDriverLicenseModule_ProvideUploadDriverLicenseContractViewFactory(
      UploadDriverLicenseModule module) {
    this.module = module;
  }

  @Override
  public UploadDriverLicenseContract.View get() {
    // Nothing is cached here; the component wraps this factory so the module is asked only once.
    return Preconditions.checkNotNull(
        module.provideUploadDriverLicenseContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory with the module it calls on each later get.
   */
  public static Factory<UploadDriverLicenseContract.View> create(
      UploadDriverLicenseModule module) {
    return new UploadDriverLicenseModule_ProvideUploadDriverLicenseContractViewFactory(module);
  }
}
