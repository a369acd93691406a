/*
 * Builds AnnouncementManager instances by calling both providers and passing the results to its
 * constructor.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementManager_Factory implements Factory<AnnouncementManager> {
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public AnnouncementManager_Factory(
      Provider<DasherApi> dasherApiProvider, Provider<PapertrailManager> papertrailManagerProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  @Override
  public AnnouncementManager get() {
    // Every call builds a new manager; any sharing depends on how the component scopes this
    // factory.
    return new AnnouncementManager(
        dasherApiProvider.get(), papertrailManagerProvider.get());
  }

  public static Factory<AnnouncementManager> create(
      Provider<DasherApi> dasherApiProvider, Provider<PapertrailManager> papertrailManagerProvider) {
    return new AnnouncementManager_Factory(dasherApiProvider, papertrailManagerProvider);
  }
}
