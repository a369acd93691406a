/*
 * Fills the signature fragment's injected fields from Dagger providers. injectMembers rejects a
 * null instance, sets the inherited PapertrailManager field through the base fragment's injector,
 * then sets presenter from presenterProvider. injectPresenter sets only presenter and skips the
 * null check.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureConfirmationFragment_MembersInjector
    implements MembersInjector<SignatureConfirmationFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<SignatureConfirmationContract.Presenter> presenterProvider;

  public SignatureConfirmationFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<SignatureConfirmationContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignatureConfirmationFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<SignatureConfirmationContract.Presenter> presenterProvider) {
    return new SignatureConfirmationFragment_MembersInjector(
        paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignatureConfirmationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The PapertrailManager field belongs to BaseDasherFragment, so the base injector's static
    // helper assigns it, not this class.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    // get() is called on each injection; whether that returns a new presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SignatureConfirmationFragment instance,
      Provider<SignatureConfirmationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
