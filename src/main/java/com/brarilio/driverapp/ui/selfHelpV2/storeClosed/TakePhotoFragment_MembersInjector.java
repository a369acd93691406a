/*
 * Fills TakePhotoFragment's injected fields for Dagger: first the base fragment's field through
 * BaseDasherFragment_MembersInjector, then presenter from its provider. Each injectMembers call
 * asks the providers again, so whether fragments share a presenter depends on how that provider is
 * scoped.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotoFragment_MembersInjector implements MembersInjector<TakePhotoFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<TakePhotoContract.Presenter> presenterProvider;

  public TakePhotoFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<TakePhotoContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TakePhotoFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<TakePhotoContract.Presenter> presenterProvider) {
    return new TakePhotoFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TakePhotoFragment instance) {
    // A null fragment fails here at once, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter and leaves the base fragment's field untouched, pulling a value from the
   * given provider on each call.
   */
  public static void injectPresenter(
      TakePhotoFragment instance, Provider<TakePhotoContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
