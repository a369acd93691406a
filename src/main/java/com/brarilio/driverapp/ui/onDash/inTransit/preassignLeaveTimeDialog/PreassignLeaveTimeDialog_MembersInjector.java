/*
 * Fills the dialog's presenter and deliveryHelper fields from their Providers. injectMembers sets
 * both fields and throws NullPointerException for a null dialog. The two static helpers each set
 * one field and do no null check, so a null instance there fails on the field access instead.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreassignLeaveTimeDialog_MembersInjector implements MembersInjector<PreassignLeaveTimeDialog> {
  private final Provider<PreassignLeaveTimeDialogContract.Presenter> presenterProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public PreassignLeaveTimeDialog_MembersInjector(
          Provider<PreassignLeaveTimeDialogContract.Presenter> presenterProvider,
          Provider<DeliveryHelper> deliveryHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<PreassignLeaveTimeDialog> create(
          Provider<PreassignLeaveTimeDialogContract.Presenter> presenterProvider,
          Provider<DeliveryHelper> deliveryHelperProvider) {
    return new PreassignLeaveTimeDialog_MembersInjector(presenterProvider, deliveryHelperProvider);
  }

  @Override
  public void injectMembers(PreassignLeaveTimeDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before deliveryHelper, and every injectMembers call asks the
    // Providers again, so injecting twice can replace the existing instances.
    instance.presenter = presenterProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  public static void injectPresenter(
          PreassignLeaveTimeDialog instance, Provider<PreassignLeaveTimeDialogContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDeliveryHelper(PreassignLeaveTimeDialog instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
