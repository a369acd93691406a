/*
 * Fills PickupFragment's three injectable fields from Providers kept since construction.
 * injectMembers rejects null, hands paperTrailManager to BaseDasherFragment_MembersInjector, then
 * assigns presenter and deliveryHelper directly with get(). The two static helpers each set one
 * field from a Provider, in the same form as the base-fragment helper this class calls.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupFragment_MembersInjector implements MembersInjector<PickupFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<PickupContract.Presenter> presenterProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  /**
   * The Providers are stored unchecked. A null presenterProvider or deliveryHelperProvider throws
   * only once injectMembers calls get() on it.
   */
  public PickupFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<PickupContract.Presenter> presenterProvider, Provider<DeliveryHelper> deliveryHelperProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<PickupFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<PickupContract.Presenter> presenterProvider, Provider<DeliveryHelper> deliveryHelperProvider) {  
      return new PickupFragment_MembersInjector(paperTrailManagerProvider, presenterProvider, deliveryHelperProvider);
  }

  @Override
  public void injectMembers(PickupFragment instance) {
    // Rejects a null fragment before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment field is injected first. If a Provider throws, presenter and
    // deliveryHelper stay unset.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  /**
   * Sets only the presenter field. The fragment's other fields are left as they were.
   */
  public static void injectPresenter(PickupFragment instance, Provider<PickupContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only deliveryHelper. It takes a Provider rather than a value, so the lookup happens
   * inside this call.
   */
  public static void injectDeliveryHelper(PickupFragment instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
