/*
 * Supplies AnnouncementManager instances to the dependency graph by calling
 * AppModule.provideAnnouncementManager with values pulled from two providers when get() runs. Only
 * the providers are stored, so each get() asks them again; any sharing of the result comes from
 * the scoping of the surrounding component. If the module method returns null, the null check
 * throws instead of returning it.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.AnnouncementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAnnouncementManagerFactory implements Factory<AnnouncementManager> {
  private final AppModule module;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public AppModule_ProvideAnnouncementManagerFactory(AppModule module,
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.module = module;
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  @Override
  public AnnouncementManager get() {
    return Preconditions.checkNotNull(
        module.provideAnnouncementManager(dasherApiProvider.get(), papertrailManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnnouncementManager> create(AppModule module,
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new AppModule_ProvideAnnouncementManagerFactory(module, dasherApiProvider, papertrailManagerProvider);
  }
}
