/*
 * Fills the injected fields of an AccountFragment from two providers: first the base fragment's
 * field through that class's own injector, then the presenter. The constructor and create only
 * store the providers, and each injectMembers call asks the presenter provider for an instance.
 */
package com.brarilio.driverapp.ui.account;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector
    implements MembersInjector<AccountFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<AccountPresenter> accountPresenterProvider;

  public AccountFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<AccountPresenter> accountPresenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.accountPresenterProvider = accountPresenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider, 
      Provider<AccountPresenter> accountPresenterProvider) {
    return new AccountFragment_MembersInjector(paperTrailManagerProvider, accountPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.accountPresenter = accountPresenterProvider.get();
  }

  /**
   * Sets only the presenter, with no null check and without touching the base fragment's field.
   */
  public static void injectAccountPresenter(
      AccountFragment instance, Provider<AccountPresenter> accountPresenterProvider) {
    instance.accountPresenter = accountPresenterProvider.get();
  }
}
