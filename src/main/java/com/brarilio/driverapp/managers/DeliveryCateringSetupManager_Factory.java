/*
 * Dagger Factory that builds a DeliveryCateringSetupManager from a DeliveryApi and an S3Api, each
 * taken from its Provider at the moment get is called.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.S3Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryCateringSetupManager_Factory implements Factory<DeliveryCateringSetupManager> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<S3Api> s3ApiProvider;

  public DeliveryCateringSetupManager_Factory(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<S3Api> s3ApiProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.s3ApiProvider = s3ApiProvider;
  }

  @Override
  public DeliveryCateringSetupManager get() {
    return new DeliveryCateringSetupManager(
        deliveryApiProvider.get(),
        s3ApiProvider.get());
  }

  public static Factory<DeliveryCateringSetupManager> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<S3Api> s3ApiProvider) {
    return new DeliveryCateringSetupManager_Factory(
        deliveryApiProvider,
        s3ApiProvider);
  }
}
