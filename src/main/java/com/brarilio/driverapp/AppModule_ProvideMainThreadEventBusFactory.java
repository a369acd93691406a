/*
 * Provides the MainThreadEventBus from AppModule.provideMainThreadEventBus, handing it a
 * PapertrailManager resolved from the stored provider.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMainThreadEventBusFactory implements Factory<MainThreadEventBus> {
  private final AppModule module;

  /**
   * Resolved lazily in get(), so the PapertrailManager is not requested while the factory is only
   * being wired.
   */
  private final Provider<PapertrailManager> papertrailManagerProvider;

  public AppModule_ProvideMainThreadEventBusFactory(AppModule module,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.module = module;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  @Override
  public MainThreadEventBus get() {
    // Runs the module method on every call. A null bus throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideMainThreadEventBus(papertrailManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainThreadEventBus> create(AppModule module,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new AppModule_ProvideMainThreadEventBusFactory(module, papertrailManagerProvider);
  }
}
