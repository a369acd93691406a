/*
 * Keeps the two providers it is created with, and on injectMembers copies a value from each into a
 * ConfirmStoreClosureFragment. injectPresenter does only the presenter step and leaves the
 * base-class field alone.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields: the base-class manager field first, then the presenter.
 */
public final class ConfirmStoreClosureFragment_MembersInjector
    implements MembersInjector<ConfirmStoreClosureFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<ConfirmStoreClosureContract.Presenter> presenterProvider;

  public ConfirmStoreClosureFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ConfirmStoreClosureContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmStoreClosureFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ConfirmStoreClosureContract.Presenter> presenterProvider) {
    return new ConfirmStoreClosureFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmStoreClosureFragment instance) {
    // A null fragment fails here with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // Every call takes a new get() from the provider, so whether two fragments share a presenter
    // depends on that provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ConfirmStoreClosureFragment instance,
      Provider<ConfirmStoreClosureContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
