/*
 * Dagger member injector for the sign-and-tip fragment. injectMembers sets the base-class field
 * through the base injector and then the presenter from its provider. The static injectPresenter
 * sets only the presenter.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignAndTipFragment_MembersInjector
    implements MembersInjector<SignAndTipFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<SignAndTipContract.Presenter> presenterProvider;

  public SignAndTipFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<SignAndTipContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignAndTipFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<SignAndTipContract.Presenter> presenterProvider) {
    return new SignAndTipFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignAndTipFragment instance) {
    // A null target throws before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, then this class's presenter field.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Takes the provider as a parameter, so callers can set the presenter without building an
   * injector.
   */
  public static void injectPresenter(
      SignAndTipFragment instance,
      Provider<SignAndTipContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
