/*
 * Sets SwipeAsCreditCardFragment's injected fields from the two providers passed at construction:
 * first the base-class field through BaseDasherFragment_MembersInjector, then drsApi. The static
 * create method only wraps the constructor, and injectDrsApi sets drsApi alone without touching
 * the base field.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwipeAsCreditCardFragment_MembersInjector
    implements MembersInjector<SwipeAsCreditCardFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<DrsApi> drsApiProvider;

  public SwipeAsCreditCardFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DrsApi> drsApiProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.drsApiProvider = drsApiProvider;
  }

  public static MembersInjector<SwipeAsCreditCardFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DrsApi> drsApiProvider) {
    return new SwipeAsCreditCardFragment_MembersInjector(
        paperTrailManagerProvider, drsApiProvider);
  }

  @Override
  public void injectMembers(SwipeAsCreditCardFragment instance) {
    // A null instance fails at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    // The provider is asked again on every injection, so whether instances are shared depends on
    // that provider's scope.
    instance.drsApi = drsApiProvider.get();
  }

  public static void injectDrsApi(SwipeAsCreditCardFragment instance, Provider<DrsApi> drsApiProvider) {
    instance.drsApi = drsApiProvider.get();
  }
}
