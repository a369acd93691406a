/*
 * Builds an AccountPresenter for the injector: each get call makes a new presenter from a
 * DasherStateManager obtained from the provider, then runs the members injector over it and
 * returns that instance. create is a static shortcut for the constructor.
 */
package com.brarilio.driverapp.ui.account;

import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;
  private final Provider<DasherStateManager> dasherStateManagerProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    // The manager is fetched on every call, so whether presenters share one depends on the
    // provider's scope, not on this class.
    return MembersInjectors.injectMembers(
        accountPresenterMembersInjector, new AccountPresenter(dasherStateManagerProvider.get()));
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new AccountPresenter_Factory(accountPresenterMembersInjector, dasherStateManagerProvider);
  }
}
