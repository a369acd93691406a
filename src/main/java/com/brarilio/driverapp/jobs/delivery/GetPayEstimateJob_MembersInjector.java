/*
 * Dagger members injector for GetPayEstimateJob that writes the job's API client, main-thread
 * event bus and log manager from three stored providers. The constructor and create only keep the
 * providers. Values are fetched when injectMembers runs, which fills all three fields, or when one
 * of the static inject methods fills a single field from a provider its caller supplies. Calling
 * injectMembers twice fetches fresh values each time and overwrites the fields.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPayEstimateJob_MembersInjector implements MembersInjector<GetPayEstimateJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public GetPayEstimateJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  public static MembersInjector<GetPayEstimateJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new GetPayEstimateJob_MembersInjector(
        deliveryApiProvider, mainThreadEventBusProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(GetPayEstimateJob instance) {
    // Null targets are refused with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryApi = deliveryApiProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * The static setters take the provider as an argument instead of using this injector's fields,
   * so they work without an injector instance.
   */
  public static void injectDeliveryApi(
      GetPayEstimateJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectMainThreadEventBus(
      GetPayEstimateJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPapertrailManager(
      GetPayEstimateJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
