/*
 * Dagger members injector that fills the deliveryHelper field of an EarlyAssignOrderHolder from a
 * Provider, asking the provider for a value on every injection call.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyAssignOrderHolder_MembersInjector implements MembersInjector<EarlyAssignOrderHolder> {
  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public EarlyAssignOrderHolder_MembersInjector(Provider<DeliveryHelper> deliveryHelperProvider) {  
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<EarlyAssignOrderHolder> create(Provider<DeliveryHelper> deliveryHelperProvider) {
      return new EarlyAssignOrderHolder_MembersInjector(deliveryHelperProvider);
  }

  @Override
  public void injectMembers(EarlyAssignOrderHolder instance) {  
    // A null holder is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
  
  /**
   * Static form of the same assignment without the null check, so a null instance fails only when
   * the field is written.
   */
  public static void injectDeliveryHelper(EarlyAssignOrderHolder instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
