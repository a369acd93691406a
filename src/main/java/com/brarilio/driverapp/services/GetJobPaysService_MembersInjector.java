/*
 * Populates the three package-private injected fields of the payment-jobs service from providers,
 * either all at once through injectMembers or one per static helper. It shares the service's
 * package so it can assign those fields without setters. Every assignment calls get() on its
 * provider at that moment, so whether an instance is new or shared depends on how the provider is
 * bound.
 */
package com.brarilio.driverapp.services;

import com.brarilio.driverapp.clients.PaymentJobsClient;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetJobPaysService_MembersInjector implements MembersInjector<GetJobPaysService> {
  private final Provider<PaymentJobsClient> paymentJobsClientProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * The providers are stored, not resolved; nothing is fetched until an injection method runs.
   */
  public GetJobPaysService_MembersInjector(
      Provider<PaymentJobsClient> paymentJobsClientProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.paymentJobsClientProvider = paymentJobsClientProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  public static MembersInjector<GetJobPaysService> create(
      Provider<PaymentJobsClient> paymentJobsClientProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new GetJobPaysService_MembersInjector(
        paymentJobsClientProvider, dasherStateManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(GetJobPaysService instance) {
    // Rejects a null target with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order client, state manager, event bus, so a provider that throws
    // leaves the earlier fields already set.
    instance.paymentJobsClient = paymentJobsClientProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * The static helpers set one field each and do no null check on the instance.
   */
  public static void injectPaymentJobsClient(
      GetJobPaysService instance, Provider<PaymentJobsClient> paymentJobsClientProvider) {
    instance.paymentJobsClient = paymentJobsClientProvider.get();
  }

  public static void injectDasherStateManager(
      GetJobPaysService instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      GetJobPaysService instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
