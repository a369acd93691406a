/*
 * Sets the dialog's presenter field from a Provider, either through injectMembers on an instance
 * or through the static injectPresenter helper.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimedDeliveryDialog_MembersInjector implements MembersInjector<ClaimedDeliveryDialog> {
  private final Provider<ClaimedDeliveryContract.Presenter> presenterProvider;

  public ClaimedDeliveryDialog_MembersInjector(Provider<ClaimedDeliveryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClaimedDeliveryDialog> create(Provider<ClaimedDeliveryContract.Presenter> presenterProvider) {  
      return new ClaimedDeliveryDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClaimedDeliveryDialog instance) {
    // A null instance is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the presenter's lifetime depends on how that
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method does no null check on the instance.
   */
  public static void injectPresenter(ClaimedDeliveryDialog instance, Provider<ClaimedDeliveryContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
