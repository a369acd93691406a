/*
 * Produces an InstantPayManager by resolving a DasherApi, a DasherStateManager, an
 * ExperimentManager and a PapertrailManager and passing them to
 * AppModule.provideInstantPayManager. The four providers are held from construction and queried
 * only inside get(), so building the factory does no dependency work. Each get() call repeats the
 * whole resolution, because the factory stores no result.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.InstantPayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInstantPayManagerFactory implements Factory<InstantPayManager> {
  private final AppModule module;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  /**
   * Keeps the module and the four providers as given. No null checks happen here, so a missing
   * provider surfaces as NullPointerException in get().
   */
  public AppModule_ProvideInstantPayManagerFactory(AppModule module,
      Provider<DasherApi> dasherApiProvider, Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.module = module;
    this.dasherApiProvider = dasherApiProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  @Override
  public InstantPayManager get() {
    // Resolution runs dasherApi, dasherStateManager, experimentManager, then papertrailManager,
    // following Java's left-to-right argument evaluation. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideInstantPayManager(dasherApiProvider.get(), dasherStateManagerProvider.get(), experimentManagerProvider.get(), papertrailManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstantPayManager> create(AppModule module,
      Provider<DasherApi> dasherApiProvider, Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new AppModule_ProvideInstantPayManagerFactory(module, dasherApiProvider, dasherStateManagerProvider, experimentManagerProvider, papertrailManagerProvider);
  }
}
