/*
 * Fills UpdateRedCardFragment's injected fields from the two providers it is built with: first the
 * base-class field through BaseDasherFragment_MembersInjector, then drsApi. The static create
 * factory only wraps the constructor, and injectDrsApi sets drsApi alone without touching the base
 * field.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateRedCardFragment_MembersInjector
    implements MembersInjector<UpdateRedCardFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<DrsApi> drsApiProvider;

  public UpdateRedCardFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DrsApi> drsApiProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.drsApiProvider = drsApiProvider;
  }

  public static MembersInjector<UpdateRedCardFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DrsApi> drsApiProvider) {
    return new UpdateRedCardFragment_MembersInjector(
        paperTrailManagerProvider, drsApiProvider);
  }

  @Override
  public void injectMembers(UpdateRedCardFragment instance) {
    // A null instance throws NullPointerException with an explicit message before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    // The provider is read on every injection, so whether the api object is shared is left to the
    // provider's scope.
    instance.drsApi = drsApiProvider.get();
  }

  public static void injectDrsApi(UpdateRedCardFragment instance, Provider<DrsApi> drsApiProvider) {
    instance.drsApi = drsApiProvider.get();
  }
}
