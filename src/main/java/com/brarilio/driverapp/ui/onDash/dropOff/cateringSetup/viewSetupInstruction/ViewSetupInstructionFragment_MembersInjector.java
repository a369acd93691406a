/*
 * Fills the injected fields of a ViewSetupInstructionFragment from two providers. The base
 * fragment's manager field is set through the base class's injector, then the presenter is set.
 * Each injection asks the providers again, so whether the fragment receives a fresh or a shared
 * presenter depends on how the provider is scoped. The static injectPresenter sets only the
 * presenter.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewSetupInstructionFragment_MembersInjector
    implements MembersInjector<ViewSetupInstructionFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<ViewSetupInstructionContract.Presenter> presenterProvider;

  public ViewSetupInstructionFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ViewSetupInstructionContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewSetupInstructionFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ViewSetupInstructionContract.Presenter> presenterProvider) {
    return new ViewSetupInstructionFragment_MembersInjector(
        paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ViewSetupInstructionFragment instance) {
    // Null is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, then this fragment's own presenter.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base-class field as it is.
   */
  public static void injectPresenter(
      ViewSetupInstructionFragment instance,
      Provider<ViewSetupInstructionContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
