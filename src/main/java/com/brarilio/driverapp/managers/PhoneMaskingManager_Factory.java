/*
 * Supplies PhoneMaskingManager instances for Dagger, each built from the delivery API provider.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.DeliveryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneMaskingManager_Factory implements Factory<PhoneMaskingManager> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  public PhoneMaskingManager_Factory(Provider<DeliveryApi> deliveryApiProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
  }

  @Override
  public PhoneMaskingManager get() {
    return new PhoneMaskingManager(deliveryApiProvider.get());
  }

  public static Factory<PhoneMaskingManager> create(Provider<DeliveryApi> deliveryApiProvider) {
    return new PhoneMaskingManager_Factory(deliveryApiProvider);
  }
}
