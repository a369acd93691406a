/*
 * Writes a presenter from the captured provider into a DeliveryContactDialog, asking the provider
 * again on each call.
 */
package com.brarilio.driverapp.ui.onDash.common.contactDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryContactDialog_MembersInjector
    implements MembersInjector<DeliveryContactDialog> {
  private final Provider<DeliveryContactContract.Presenter> presenterProvider;

  public DeliveryContactDialog_MembersInjector(
      Provider<DeliveryContactContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryContactDialog> create(
      Provider<DeliveryContactContract.Presenter> presenterProvider) {
    return new DeliveryContactDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryContactDialog instance) {
    // A null dialog is rejected before the provider is queried; the static injectPresenter has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the same field from a provider passed in per call, rather than the one held by an
   * injector.
   */
  public static void injectPresenter(
      DeliveryContactDialog instance,
      Provider<DeliveryContactContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
