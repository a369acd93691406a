/*
 * Dagger member injector for the phone hand-off fragment. It holds two providers: injectMembers
 * fills the base-class field through the base injector and then sets the presenter field.
 * injectPresenter sets only the presenter, from a provider passed in.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneHandOffFragment_MembersInjector
    implements MembersInjector<PhoneHandOffFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<PhoneHandOffContract.Presenter> presenterProvider;

  public PhoneHandOffFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<PhoneHandOffContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneHandOffFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<PhoneHandOffContract.Presenter> presenterProvider) {
    return new PhoneHandOffFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhoneHandOffFragment instance) {
    // A null target fails at once with a NullPointerException, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, then this class's own presenter field.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static helper that takes the provider as an argument, so it can set the presenter without an
   * injector instance.
   */
  public static void injectPresenter(
      PhoneHandOffFragment instance,
      Provider<PhoneHandOffContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
