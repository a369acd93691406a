/*
 * Fills the dialog's presenter field from a Dagger provider. injectMembers rejects a null instance
 * and then assigns whatever presenterProvider.get() returns. The dialog triggers this through its
 * app component before it first uses the presenter. injectPresenter makes the same assignment
 * without the null check.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipVerificationDialog_MembersInjector
    implements MembersInjector<TipVerificationDialog> {
  private final Provider<TipVerificationContract.Presenter> presenterProvider;

  public TipVerificationDialog_MembersInjector(
      Provider<TipVerificationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TipVerificationDialog> create(
      Provider<TipVerificationContract.Presenter> presenterProvider) {
    return new TipVerificationDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TipVerificationDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether that yields a new presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TipVerificationDialog instance,
      Provider<TipVerificationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
