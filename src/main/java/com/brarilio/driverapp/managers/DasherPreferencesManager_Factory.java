/*
 * Builds DasherPreferencesManager instances for Dagger by holding one javax.inject Provider per
 * constructor dependency and resolving them only when an instance is requested. The static create
 * method and the public constructor are two equivalent ways to obtain the factory.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DasherPreferencesManager_Factory implements Factory<DasherPreferencesManager> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public DasherPreferencesManager_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public DasherPreferencesManager get() {
    return new DasherPreferencesManager(
        sharedPreferencesHelperProvider.get(),
        papertrailManagerProvider.get(),
        dasherStateManagerProvider.get(),
        mainThreadEventBusProvider.get());
  }

  public static Factory<DasherPreferencesManager> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new DasherPreferencesManager_Factory(
        sharedPreferencesHelperProvider,
        papertrailManagerProvider,
        dasherStateManagerProvider,
        mainThreadEventBusProvider);
  }
}
