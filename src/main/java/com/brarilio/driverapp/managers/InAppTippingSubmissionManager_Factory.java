/*
 * Builds InAppTippingSubmissionManager instances for dependency injection from two providers,
 * asking each provider for a value only when get is called.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.S3Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppTippingSubmissionManager_Factory implements Factory<InAppTippingSubmissionManager> {
  private final Provider<DeliveryApi> deliveryApiProvider;
  private final Provider<S3Api> s3ApiProvider;

  public InAppTippingSubmissionManager_Factory(Provider<DeliveryApi> deliveryApiProvider, Provider<S3Api> s3ApiProvider) {  
    this.deliveryApiProvider = deliveryApiProvider;
    this.s3ApiProvider = s3ApiProvider;
  }

  /**
   * Creates a new manager on every call, each with its own freshly provided dependencies.
   */
  @Override public InAppTippingSubmissionManager get() {  
    return new InAppTippingSubmissionManager(deliveryApiProvider.get(), s3ApiProvider.get());
  }

  public static Factory<InAppTippingSubmissionManager> create(Provider<DeliveryApi> deliveryApiProvider, Provider<S3Api> s3ApiProvider) {  
    return new InAppTippingSubmissionManager_Factory(deliveryApiProvider, s3ApiProvider);
  }
}
