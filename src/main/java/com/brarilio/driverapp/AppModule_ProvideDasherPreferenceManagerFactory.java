/*
 * Supplies the DasherPreferencesManager by passing four dependencies to
 * AppModule.provideDasherPreferenceManager: shared-preferences storage, Papertrail logging, the
 * dasher state manager and the main-thread event bus. The providers stay unresolved until get,
 * which pulls one value from each, calls the module and throws NullPointerException if it returns
 * null.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDasherPreferenceManagerFactory implements Factory<DasherPreferencesManager> {
  private final AppModule module;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private final Provider<PapertrailManager> papertrailManagerProvider;
  /**
   * Resolved on every get call, so the state manager passed in is whatever the provider yields at
   * that moment rather than one captured at construction.
   */
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public AppModule_ProvideDasherPreferenceManagerFactory(AppModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    // Only stores references, so constructing the factory resolves none of the four dependencies.
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public DasherPreferencesManager get() {
    // Providers are queried left to right. The null check applies only to the module's result, not
    // to the individual dependencies.
    return Preconditions.checkNotNull(
        module.provideDasherPreferenceManager(
            sharedPreferencesHelperProvider.get(),
            papertrailManagerProvider.get(),
            dasherStateManagerProvider.get(),
            mainThreadEventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, returning the Factory interface.
   */
  public static Factory<DasherPreferencesManager> create(AppModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new AppModule_ProvideDasherPreferenceManagerFactory(module, sharedPreferencesHelperProvider, papertrailManagerProvider, dasherStateManagerProvider, mainThreadEventBusProvider);
  }
}
