/*
 * Fills the nine injected fields of LauncherActivity from Dagger providers. create builds an
 * injector that holds one provider per dependency, and injectMembers first rejects a null target,
 * then calls each provider's get once and assigns the result to the matching field. The static
 * inject methods each set a single field from a given provider, for callers that need just one
 * dependency. Whether get returns a shared instance or a new one each time depends on how each
 * provider is bound, not on this class.
 */
package com.brarilio.driverapp.ui.login;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.FCMSupportHelper;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector
    implements MembersInjector<LauncherActivity> {
  /**
   * Providers are stored rather than their values, so every injection asks them again; each is
   * final and set once in the constructor.
   */
  private final Provider<CredentialsManager> credentialsManagerProvider;
  private final Provider<LoginHelper> loginHelperProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<ExperimentManager> experimentManagerProvider;
  private final Provider<NotificationHandler> notificationHandlerProvider;
  private final Provider<FCMSupportHelper> fcmSupportHelperProvider;

  /**
   * Keeps the providers as given with no null checks, so a null provider fails only when a method
   * later calls get on it.
   */
  public LauncherActivity_MembersInjector(
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FCMSupportHelper> fcmSupportHelperProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.fcmSupportHelperProvider = fcmSupportHelperProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order; it does nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<LauncherActivity> create(
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FCMSupportHelper> fcmSupportHelperProvider) {
    return new LauncherActivity_MembersInjector(
        credentialsManagerProvider,
        loginHelperProvider,
        mainThreadEventBusProvider,
        notificationHelperProvider,
        dasherStateManagerProvider,
        dashManagerProvider,
        experimentManagerProvider,
        notificationHandlerProvider,
        fcmSupportHelperProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // A null activity is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider throws, the fields before it stay
    // set and the rest keep whatever values they had before.
    instance.credentialsManager = credentialsManagerProvider.get();
    instance.loginHelper = loginHelperProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.notificationHelper = notificationHelperProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.notificationHandler = notificationHandlerProvider.get();
    instance.fcmSupportHelper = fcmSupportHelperProvider.get();
  }

  /**
   * Sets only credentialsManager, calling its provider once; the other single-field methods below
   * follow the same pattern and skip the null check that injectMembers makes.
   */
  public static void injectCredentialsManager(
      LauncherActivity instance,
      Provider<CredentialsManager> credentialsManagerProvider) {
    instance.credentialsManager = credentialsManagerProvider.get();
  }

  public static void injectLoginHelper(
      LauncherActivity instance, Provider<LoginHelper> loginHelperProvider) {
    instance.loginHelper = loginHelperProvider.get();
  }

  public static void injectMainThreadEventBus(
      LauncherActivity instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectNotificationHelper(
      LauncherActivity instance, Provider<NotificationHelper> notificationHelperProvider) {
    instance.notificationHelper = notificationHelperProvider.get();
  }

  public static void injectDasherStateManager(
      LauncherActivity instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectDashManager(
      LauncherActivity instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectExperimentManager(
      LauncherActivity instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectNotificationHandler(
      LauncherActivity instance, Provider<NotificationHandler> notificationHandlerProvider) {
    instance.notificationHandler = notificationHandlerProvider.get();
  }

  /**
   * As with the other single-field setters, a null instance here raises NullPointerException on
   * the field write rather than the descriptive message used by injectMembers.
   */
  public static void injectFcmSupportHelper(
      LauncherActivity instance, Provider<FCMSupportHelper> fcmSupportHelperProvider) {
    instance.fcmSupportHelper = fcmSupportHelperProvider.get();
  }
}
