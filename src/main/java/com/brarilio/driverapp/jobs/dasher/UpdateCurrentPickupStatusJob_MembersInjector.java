/*
 * Fills the two @Inject fields of UpdateCurrentPickupStatusJob from Dagger providers.
 * injectMembers sets both fields in one pass after a null check. The static helpers instead set
 * one field at a time from a provider the caller passes in, and they do no null check.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCurrentPickupStatusJob_MembersInjector implements MembersInjector<UpdateCurrentPickupStatusJob> {
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public UpdateCurrentPickupStatusJob_MembersInjector(Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  public static MembersInjector<UpdateCurrentPickupStatusJob> create(
      Provider<DasherApi> dasherApiProvider, Provider<PapertrailManager> papertrailManagerProvider) {
    return new UpdateCurrentPickupStatusJob_MembersInjector(dasherApiProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(UpdateCurrentPickupStatusJob instance) {
    // A null target fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers afresh, so whether the job gets a shared or a new object
    // depends on how the bindings are scoped.
    instance.dasherApi = dasherApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectDasherApi(UpdateCurrentPickupStatusJob instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectPapertrailManager(UpdateCurrentPickupStatusJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
