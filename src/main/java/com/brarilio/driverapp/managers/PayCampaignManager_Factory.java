/*
 * Supplies PayCampaignManager instances for Dagger from a pay campaign API provider and a resource
 * provider.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.PayCampaignApi;
import com.brarilio.driverapp.helpers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayCampaignManager_Factory implements Factory<PayCampaignManager> {
  private final Provider<PayCampaignApi> payCampaignApiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PayCampaignManager_Factory(
      Provider<PayCampaignApi> payCampaignApiProvider, Provider<ResourceProvider> resourceProvider) {
    this.payCampaignApiProvider = payCampaignApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PayCampaignManager get() {
    return new PayCampaignManager(payCampaignApiProvider.get(), resourceProvider.get());
  }

  /**
   * Static helper that wraps the two providers in a new factory.
   */
  public static Factory<PayCampaignManager> create(
      Provider<PayCampaignApi> payCampaignApiProvider, Provider<ResourceProvider> resourceProvider) {
    return new PayCampaignManager_Factory(payCampaignApiProvider, resourceProvider);
  }
}
