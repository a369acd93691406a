/*
 * Dagger members injector that fills the three @Inject fields of GetCustomerMaskedNumberJob from
 * providers it holds from construction. injectMembers sets every field in one pass, while each
 * static inject method sets a single field from a provider the caller passes in. The constructor
 * and create only store the providers, so nothing is fetched until injection. Each injection calls
 * get() again rather than reusing an earlier value.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCustomerMaskedNumberJob_MembersInjector
    implements MembersInjector<GetCustomerMaskedNumberJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public GetCustomerMaskedNumberJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  public static MembersInjector<GetCustomerMaskedNumberJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new GetCustomerMaskedNumberJob_MembersInjector(
        deliveryApiProvider, mainThreadEventBusProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(GetCustomerMaskedNumberJob instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryApi = deliveryApiProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * These static per-field setters let another injector fill one field without building this
   * object; each writes only its own field and does no null check of its own.
   */
  public static void injectDeliveryApi(
      GetCustomerMaskedNumberJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectMainThreadEventBus(
      GetCustomerMaskedNumberJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPapertrailManager(
      GetCustomerMaskedNumberJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
