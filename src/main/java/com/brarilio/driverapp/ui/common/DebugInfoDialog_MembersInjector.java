/*
 * Fills the four injected fields of a DebugInfoDialog from providers held since construction.
 * injectMembers rejects a null dialog, then calls get once on each provider in field order. Each
 * static inject method sets one field from a provider passed in. DebugInfoDialog reads these
 * fields in onCreateDialog right after requesting injection, so all four must be set by then.
 */
package com.brarilio.driverapp.ui.common;

import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugInfoDialog_MembersInjector implements MembersInjector<DebugInfoDialog> {
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<DashManager> dashStateManagerProvider;
  private final Provider<CredentialsManager> credentialsManagerProvider;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public DebugInfoDialog_MembersInjector(Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {  
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.dashStateManagerProvider = dashStateManagerProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  /**
   * Wraps the constructor; the providers are only stored here and are not called until injection
   * runs.
   */
  public static MembersInjector<DebugInfoDialog> create(
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {  
      return new DebugInfoDialog_MembersInjector(dasherStateManagerProvider, dashStateManagerProvider, credentialsManagerProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(DebugInfoDialog instance) {  
    // A null dialog fails fast with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether dialogs share a manager instance depends on how
    // each provider is scoped.
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.dashStateManager = dashStateManagerProvider.get();
    instance.credentialsManager = credentialsManagerProvider.get();
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
  }

  /**
   * Sets a single field. Unlike injectMembers it has no null check, so a null instance fails on
   * the field write itself.
   */
  public static void injectDasherStateManager(DebugInfoDialog instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectDashStateManager(DebugInfoDialog instance, Provider<DashManager> dashStateManagerProvider) {
    instance.dashStateManager = dashStateManagerProvider.get();
  }

  public static void injectCredentialsManager(DebugInfoDialog instance, Provider<CredentialsManager> credentialsManagerProvider) {
    instance.credentialsManager = credentialsManagerProvider.get();
  }

  public static void injectSharedPreferencesHelper(DebugInfoDialog instance, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
  }
}
