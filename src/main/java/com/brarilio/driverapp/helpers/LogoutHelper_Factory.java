/*
 * Dagger factory for LogoutHelper that stores one provider for each of its eleven constructor
 * dependencies. Each get() calls every provider once and passes the results to the LogoutHelper
 * constructor in its declared order, from LocationTracker through FCMSupportHelper. It produces a
 * new LogoutHelper each time, and create() is a static equivalent of the constructor. Because
 * nothing is cached here, callers that need one shared LogoutHelper must hold on to a single
 * instance themselves, for example so that its synchronized logOut guards all callers.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  /**
   * Each field keeps a provider rather than a value, so dependencies are resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<PayCache> payCacheProvider;

  private final Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<CredentialsManager> credentialsManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  /**
   * This provider supplies the helper whose push unregistration ends logOut.
   */
  private final Provider<FCMSupportHelper> fcmSupportHelperProvider;

  public LogoutHelper_Factory(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<PayCache> payCacheProvider,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<FCMSupportHelper> fcmSupportHelperProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.payCacheProvider = payCacheProvider;
    this.bankAccountDataSourceProvider = bankAccountDataSourceProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
    this.fcmSupportHelperProvider = fcmSupportHelperProvider;
  }

  @Override
  public LogoutHelper get() {
    // Argument order follows the LogoutHelper constructor's parameter list. Whether a dependency
    // is shared with other objects depends on how its provider was bound, since each provider's
    // get() is called anew per build.
    return new LogoutHelper(
        locationTrackerProvider.get(),
        payCacheProvider.get(),
        bankAccountDataSourceProvider.get(),
        dashManagerProvider.get(),
        credentialsManagerProvider.get(),
        dasherStateManagerProvider.get(),
        taskManagerProvider.get(),
        startingPointManagerProvider.get(),
        notificationHelperProvider.get(),
        dasherPreferencesManagerProvider.get(),
        fcmSupportHelperProvider.get());
  }

  /**
   * Static factory method that takes the same eleven providers in the same order as the
   * constructor and returns a fresh factory wrapping them.
   */
  public static Factory<LogoutHelper> create(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<PayCache> payCacheProvider,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<FCMSupportHelper> fcmSupportHelperProvider) {
    return new LogoutHelper_Factory(
        locationTrackerProvider,
        payCacheProvider,
        bankAccountDataSourceProvider,
        dashManagerProvider,
        credentialsManagerProvider,
        dasherStateManagerProvider,
        taskManagerProvider,
        startingPointManagerProvider,
        notificationHelperProvider,
        dasherPreferencesManagerProvider,
        fcmSupportHelperProvider);
  }
}
