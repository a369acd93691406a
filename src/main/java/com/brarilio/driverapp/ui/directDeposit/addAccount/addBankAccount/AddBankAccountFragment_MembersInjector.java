/*
 * Fills the fragment's injected fields: first the inherited field through the parent fragment
 * class's injector, then presenter from its provider.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankAccountFragment_MembersInjector implements MembersInjector<AddBankAccountFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<AddBankAccountContract.Presenter> presenterProvider;

  public AddBankAccountFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<AddBankAccountContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddBankAccountFragment instance) {
    // A null instance is rejected at once rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // presenterProvider.get() is called on every injectMembers call, and whether it returns the
    // same presenter depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddBankAccountFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<AddBankAccountContract.Presenter> presenterProvider) {
    return new AddBankAccountFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  /**
   * Sets only presenter, for callers that handle the inherited field themselves; like
   * injectMembers, it takes a fresh value from the provider on each call.
   */
  public static void injectPresenter(
      AddBankAccountFragment instance, Provider<AddBankAccountContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
