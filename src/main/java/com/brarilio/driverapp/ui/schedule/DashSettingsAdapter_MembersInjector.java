/*
 * Fills the adapter's two injected manager fields from Dagger providers. injectMembers rejects a
 * null adapter and then calls get() on each provider, while each static helper sets just one
 * field.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashSettingsAdapter_MembersInjector implements MembersInjector<DashSettingsAdapter> {
  private final Provider<DasherStateManager> mDasherStateManagerProvider;

  private final Provider<DasherPreferencesManager> mDasherPreferencesManagerProvider;

  public DashSettingsAdapter_MembersInjector(
      Provider<DasherStateManager> mDasherStateManagerProvider,
      Provider<DasherPreferencesManager> mDasherPreferencesManagerProvider) {
    this.mDasherStateManagerProvider = mDasherStateManagerProvider;
    this.mDasherPreferencesManagerProvider = mDasherPreferencesManagerProvider;
  }

  @Override
  public void injectMembers(DashSettingsAdapter instance) {
    // A null target fails at once with a NullPointerException rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDasherStateManager = mDasherStateManagerProvider.get();
    instance.mDasherPreferencesManager = mDasherPreferencesManagerProvider.get();
  }

  /**
   * Returns an injector that holds the providers; no values are fetched until injectMembers runs.
   */
  public static MembersInjector<DashSettingsAdapter> create(
      Provider<DasherStateManager> mDasherStateManagerProvider,
      Provider<DasherPreferencesManager> mDasherPreferencesManagerProvider) {
    return new DashSettingsAdapter_MembersInjector(
        mDasherStateManagerProvider, mDasherPreferencesManagerProvider);
  }

  /**
   * Sets only the state manager field, calling get() on its provider once.
   */
  public static void injectMDasherStateManager(
      DashSettingsAdapter instance, Provider<DasherStateManager> mDasherStateManagerProvider) {
    instance.mDasherStateManager = mDasherStateManagerProvider.get();
  }

  public static void injectMDasherPreferencesManager(
      DashSettingsAdapter instance,
      Provider<DasherPreferencesManager> mDasherPreferencesManagerProvider) {
    instance.mDasherPreferencesManager = mDasherPreferencesManagerProvider.get();
  }
}
