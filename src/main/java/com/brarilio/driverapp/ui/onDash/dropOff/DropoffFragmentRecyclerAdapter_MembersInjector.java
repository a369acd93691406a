/*
 * Sets the adapter's deliveryHelper field from a provider. injectMembers rejects a null adapter
 * with a NullPointerException and then takes one value from the provider. The static
 * injectDeliveryHelper assigns the same field without the null check.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropoffFragmentRecyclerAdapter_MembersInjector implements MembersInjector<DropoffFragmentRecyclerAdapter> {
  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public DropoffFragmentRecyclerAdapter_MembersInjector(Provider<DeliveryHelper> deliveryHelperProvider) {  
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<DropoffFragmentRecyclerAdapter> create(Provider<DeliveryHelper> deliveryHelperProvider) {
      return new DropoffFragmentRecyclerAdapter_MembersInjector(deliveryHelperProvider);
      }
  @Override
  public void injectMembers(DropoffFragmentRecyclerAdapter instance) {
  if (instance == null) {
  throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether adapters share one helper depends on how
    // the provider is scoped.
    instance.deliveryHelper = deliveryHelperProvider.get();
    }

  public static void injectDeliveryHelper(DropoffFragmentRecyclerAdapter instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
    }
}
