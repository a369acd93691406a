/*
 * Dagger members injector for GetMerchantMaskedNumberJob. It keeps one provider each for the API
 * client, the main-thread event bus and the log manager, and writes their values into the job's
 * package-visible @Inject fields. injectMembers sets all three fields together, whereas each
 * static inject method sets just one, using a provider passed in by the caller. Providers are not
 * called at construction or in create, only when a field is injected, and every injection asks the
 * provider anew.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMerchantMaskedNumberJob_MembersInjector
    implements MembersInjector<GetMerchantMaskedNumberJob> {
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public GetMerchantMaskedNumberJob_MembersInjector(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.deliveryApiProvider = deliveryApiProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  public static MembersInjector<GetMerchantMaskedNumberJob> create(
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new GetMerchantMaskedNumberJob_MembersInjector(
        deliveryApiProvider, mainThreadEventBusProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(GetMerchantMaskedNumberJob instance) {
    // Checking for null first means a null job fails fast with a NullPointerException and no
    // provider.get() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deliveryApi = deliveryApiProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * The static helpers use the provider passed as an argument rather than this injector's fields,
   * and unlike injectMembers they do no null check of their own.
   */
  public static void injectDeliveryApi(
      GetMerchantMaskedNumberJob instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectMainThreadEventBus(
      GetMerchantMaskedNumberJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPapertrailManager(
      GetMerchantMaskedNumberJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
