/*
 * A Dagger members injector that fills the dialog's presenter field from a provider. injectMembers
 * rejects a null instance with a NullPointerException before assigning presenterProvider.get().
 * The static injectPresenter does the same assignment without that check.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyPreassignAccessExplanationDialog_MembersInjector
    implements MembersInjector<EarlyPreassignAccessExplanationDialog> {
  private final Provider<EarlyPreassignAccessExplanationContract.Presenter> presenterProvider;

  public EarlyPreassignAccessExplanationDialog_MembersInjector(
      Provider<EarlyPreassignAccessExplanationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarlyPreassignAccessExplanationDialog> create(
      Provider<EarlyPreassignAccessExplanationContract.Presenter> presenterProvider) {
    return new EarlyPreassignAccessExplanationDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EarlyPreassignAccessExplanationDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the explicit null check, so a null instance fails when its
   * field is written.
   */
  public static void injectPresenter(
      EarlyPreassignAccessExplanationDialog instance,
      Provider<EarlyPreassignAccessExplanationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
