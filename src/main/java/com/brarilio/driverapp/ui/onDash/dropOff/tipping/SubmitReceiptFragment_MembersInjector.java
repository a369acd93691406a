/*
 * Fills a SubmitReceiptFragment's injected fields from providers. injectMembers rejects a null
 * instance with NullPointerException, sets the base fragment's field through the base class's
 * injector, and then takes a presenter from its provider. The static injectPresenter sets only the
 * presenter field, using the provider passed in.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitReceiptFragment_MembersInjector implements MembersInjector<SubmitReceiptFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<SubmitReceiptContract.Presenter> presenterProvider;

  public SubmitReceiptFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<SubmitReceiptContract.Presenter> presenterProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitReceiptFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<SubmitReceiptContract.Presenter> presenterProvider) {
    return new SubmitReceiptFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SubmitReceiptFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is filled first, then this class's own.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SubmitReceiptFragment instance, Provider<SubmitReceiptContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
