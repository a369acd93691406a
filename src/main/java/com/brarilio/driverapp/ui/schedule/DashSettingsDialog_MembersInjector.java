/*
 * Fills the dialog's three injected fields (the state manager, the starting point manager and the
 * preferences manager) from Dagger providers. injectMembers throws on a null dialog and otherwise
 * sets all three in a fixed order, while each static helper sets a single field. The dialog reads
 * these fields in onCreateDialog right after asking the app component to inject it.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashSettingsDialog_MembersInjector implements MembersInjector<DashSettingsDialog> {
  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<StartingPointManager> startingPointCacheProvider;

  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  public DashSettingsDialog_MembersInjector(
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<StartingPointManager> startingPointCacheProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.startingPointCacheProvider = startingPointCacheProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
  }

  @Override
  public void injectMembers(DashSettingsDialog instance) {
    // A null dialog is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.startingPointCache = startingPointCacheProvider.get();
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }

  /**
   * Returns an injector that holds the providers; no values are fetched until injectMembers runs.
   */
  public static MembersInjector<DashSettingsDialog> create(
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<StartingPointManager> startingPointCacheProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    return new DashSettingsDialog_MembersInjector(
        dasherStateManagerProvider, startingPointCacheProvider, dasherPreferencesManagerProvider);
  }

  /**
   * Each static helper calls get() on its provider once per call and sets just that field, leaving
   * the others as they were.
   */
  public static void injectDasherStateManager(
      DashSettingsDialog instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectStartingPointCache(
      DashSettingsDialog instance, Provider<StartingPointManager> startingPointCacheProvider) {
    instance.startingPointCache = startingPointCacheProvider.get();
  }

  public static void injectDasherPreferencesManager(
      DashSettingsDialog instance,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }
}
