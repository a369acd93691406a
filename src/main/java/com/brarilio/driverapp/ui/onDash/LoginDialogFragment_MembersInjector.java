/*
 * Fills LoginDialogFragment's two injected manager fields from Providers. injectMembers rejects a
 * null target and then sets credentialsManager before dasherPreferencesManager, asking each
 * provider once per call. The static per-field methods set a single field from its provider, with
 * no null check of their own. The fragment reads credentialsManager while building its dialog and
 * reads dasherPreferencesManager when the sign-in button is tapped, so both must be set before
 * either happens.
 */
package com.brarilio.driverapp.ui.onDash;

import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDialogFragment_MembersInjector
    implements MembersInjector<LoginDialogFragment> {
  private final Provider<CredentialsManager> credentialsManagerProvider;
  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  public LoginDialogFragment_MembersInjector(
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
  }

  public static MembersInjector<LoginDialogFragment> create(
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    return new LoginDialogFragment_MembersInjector(
        credentialsManagerProvider, dasherPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    // This check runs before either provider is asked, so a null target costs no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first provider throws, dasherPreferencesManager is never set, because assignment
    // follows this order.
    instance.credentialsManager = credentialsManagerProvider.get();
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }

  /**
   * Sets only credentialsManager; the other field keeps whatever value it already had.
   */
  public static void injectCredentialsManager(LoginDialogFragment instance,
      Provider<CredentialsManager> credentialsManagerProvider) {
    instance.credentialsManager = credentialsManagerProvider.get();
  }

  public static void injectDasherPreferencesManager(LoginDialogFragment instance,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }
}
