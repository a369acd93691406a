/*
 * Sets the dialog's presenter field from a presenter provider. The provider is asked for a value
 * on each call, so with the factory used by the component every injection gets a new presenter.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindLocalOfficeDialog_MembersInjector implements MembersInjector<FindLocalOfficeDialog> {
  private final Provider<FindLocalOfficeContract.Presenter> presenterProvider;

  public FindLocalOfficeDialog_MembersInjector(Provider<FindLocalOfficeContract.Presenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindLocalOfficeDialog> create(Provider<FindLocalOfficeContract.Presenter> presenterProvider){  
      return new FindLocalOfficeDialog_MembersInjector(presenterProvider);
   }
   

  @Override
  public void injectMembers(FindLocalOfficeDialog instance) {
    // A null dialog fails here with a clear message, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same field assignment with a provider the caller supplies, without the null check
   * of injectMembers.
   */
  public static void injectPresenter(FindLocalOfficeDialog instance, Provider<FindLocalOfficeContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
