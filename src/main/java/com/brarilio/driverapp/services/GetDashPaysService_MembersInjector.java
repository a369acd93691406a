/*
 * Fills the client and event bus fields of the dash-pays service from their providers, either both
 * at once through injectMembers or singly through the static helpers. Being in the service's
 * package lets it write those package-private fields directly.
 */
package com.brarilio.driverapp.services;

import com.brarilio.driverapp.clients.DashPayClient;
import com.brarilio.driverapp.events.MainThreadEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDashPaysService_MembersInjector implements MembersInjector<GetDashPaysService> {
  private final Provider<DashPayClient> payClientProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public GetDashPaysService_MembersInjector(
      Provider<DashPayClient> payClientProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.payClientProvider = payClientProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  public static MembersInjector<GetDashPaysService> create(
      Provider<DashPayClient> payClientProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new GetDashPaysService_MembersInjector(payClientProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(GetDashPaysService instance) {
    // Fails fast with a message when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every injection, so repeated calls may hand out new instances,
    // depending on the binding.
    instance.payClient = payClientProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPayClient(
      GetDashPaysService instance, Provider<DashPayClient> payClientProvider) {
    instance.payClient = payClientProvider.get();
  }

  /**
   * Like injectPayClient, this skips the null check, so a null instance fails on the field write.
   */
  public static void injectMainThreadEventBus(
      GetDashPaysService instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
