/*
 * Sets TaskPickerAdapter's deliveryHelper from a Provider. injectMembers throws
 * NullPointerException for a null adapter and otherwise asks the provider for a value on each
 * call. injectDeliveryHelper makes the same assignment as a static helper, without the null check.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPickerAdapter_MembersInjector implements MembersInjector<TaskPickerAdapter> {
  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public TaskPickerAdapter_MembersInjector(Provider<DeliveryHelper> deliveryHelperProvider) {
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<TaskPickerAdapter> create(
      Provider<DeliveryHelper> deliveryHelperProvider) {
      return new TaskPickerAdapter_MembersInjector(deliveryHelperProvider);
  }

  @Override
  public void injectMembers(TaskPickerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  public static void injectDeliveryHelper(
      TaskPickerAdapter instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
