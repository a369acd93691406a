/*
 * Builds a DashDynamicPayDeliveriesPresenter for injection. Each get call takes a fresh
 * DeliveryApi from its provider, constructs a new presenter and then runs the members injector on
 * it before returning it. No instance is cached here, so every get yields a separate presenter.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.api.DeliveryApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashDynamicPayDeliveriesPresenter_Factory implements Factory<DashDynamicPayDeliveriesPresenter> {
  private final MembersInjector<DashDynamicPayDeliveriesPresenter> dashDynamicPayDeliveriesPresenterMembersInjector;

  private final Provider<DeliveryApi> deliveryApiProvider;

  public DashDynamicPayDeliveriesPresenter_Factory(
      MembersInjector<DashDynamicPayDeliveriesPresenter> dashDynamicPayDeliveriesPresenterMembersInjector, 
      Provider<DeliveryApi> deliveryApiProvider) {
    this.dashDynamicPayDeliveriesPresenterMembersInjector = dashDynamicPayDeliveriesPresenterMembersInjector;
    this.deliveryApiProvider = deliveryApiProvider;
  }

  @Override
  public DashDynamicPayDeliveriesPresenter get() {
    // Constructor injection comes first and member injection second, so injected fields are set on
    // a presenter that is already built.
    return MembersInjectors.injectMembers(
        dashDynamicPayDeliveriesPresenterMembersInjector, 
        new DashDynamicPayDeliveriesPresenter(deliveryApiProvider.get()));
  }

  public static Factory<DashDynamicPayDeliveriesPresenter> create(
      MembersInjector<DashDynamicPayDeliveriesPresenter> dashDynamicPayDeliveriesPresenterMembersInjector, 
      Provider<DeliveryApi> deliveryApiProvider) {
    return new DashDynamicPayDeliveriesPresenter_Factory(dashDynamicPayDeliveriesPresenterMembersInjector, deliveryApiProvider);
  }
}
