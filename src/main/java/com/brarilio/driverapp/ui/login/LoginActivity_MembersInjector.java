/*
 * Fills the six injected fields of LoginActivity from providers held since construction. create is
 * a static factory that takes the same six providers as the constructor. injectMembers rejects a
 * null activity with a NullPointerException, then calls get on every provider and assigns each
 * result to its field, so whether activities share an object depends on each provider. The static
 * inject methods each set one field from one provider, for callers that need a single field
 * filled.
 */
package com.brarilio.driverapp.ui.login;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Each provider is kept and asked for a value only when injection runs, not when this injector
   * is built.
   */
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<PapertrailManager> papertrailManagerProvider;
  private final Provider<LoginHelper> loginHelperProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    // Arguments go to the constructor in the same order; because each has a distinct Provider
    // type, swapping two of them fails to compile.
    return new LoginActivity_MembersInjector(
        notificationHelperProvider, dashManagerProvider, papertrailManagerProvider, loginHelperProvider, mainThreadEventBusProvider, dasherPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The check comes first, so a null activity fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one after another; a provider that throws leaves the later fields unset.
    instance.notificationHelper = notificationHelperProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.loginHelper = loginHelperProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }

  /**
   * These static helpers have no null check, so a null instance fails with a NullPointerException
   * at the field assignment, after the provider has already been asked.
   */
  public static void injectNotificationHelper(
      LoginActivity instance, Provider<NotificationHelper> notificationHelperProvider) {
    instance.notificationHelper = notificationHelperProvider.get();
  }

  public static void injectDashManager(
      LoginActivity instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectPapertrailManager(
      LoginActivity instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectLoginHelper(
      LoginActivity instance, Provider<LoginHelper> loginHelperProvider) {
    instance.loginHelper = loginHelperProvider.get();
  }

  public static void injectMainThreadEventBus(
      LoginActivity instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDasherPreferencesManager(
      LoginActivity instance, Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }
}
