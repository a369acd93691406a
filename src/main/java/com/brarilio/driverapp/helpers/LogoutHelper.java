/*
 * Tears down a signed-in session in one call. logOut first stops location updates and the
 * credentials, task and dash polling. It then clears the cached or saved data of eight managers,
 * cancels notifications and finally unregisters the device from push. Every collaborator arrives
 * through the injected constructor.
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

import javax.inject.Inject;

public class LogoutHelper {
  private final LocationTracker locationTracker;
  private final PayCache payCache;
  private final BankAccountDataSource bankAccountDataSource;
  private final DashManager dashManager;
  private final CredentialsManager credentialsManager;
  private final DasherStateManager dasherStateManager;
  private final TaskManager taskManager;
  private final StartingPointManager startingPointManager;
  private final NotificationHelper notificationHelper;
  private final DasherPreferencesManager dasherPreferencesManager;
  private final FCMSupportHelper fcmSupportHelper;

  @Inject
  public LogoutHelper(
      LocationTracker locationTracker,
      PayCache payCache,
      BankAccountDataSource bankAccountDataSource,
      DashManager dashManager,
      CredentialsManager credentialsManager,
      DasherStateManager dasherStateManager,
      TaskManager taskManager,
      StartingPointManager startingPointManager,
      NotificationHelper notificationHelper,
      DasherPreferencesManager dasherPreferencesManager,
      FCMSupportHelper fcmSupportHelper) {
    this.locationTracker = locationTracker;
    this.bankAccountDataSource = bankAccountDataSource;
    this.payCache = payCache;
    this.dashManager = dashManager;
    this.credentialsManager = credentialsManager;
    this.dasherStateManager = dasherStateManager;
    this.taskManager = taskManager;
    this.startingPointManager = startingPointManager;
    this.notificationHelper = notificationHelper;
    this.dasherPreferencesManager = dasherPreferencesManager;
    this.fcmSupportHelper = fcmSupportHelper;
  }

  /**
   * synchronized locks on this instance, so two threads sharing one LogoutHelper cannot interleave
   * their teardown. Separate instances do not exclude each other, because the class carries no
   * scope annotation.
   */
  public synchronized void logOut() {
    locationTracker.stopLocationUpdates();
    credentialsManager.stopPolling();
    taskManager.stopPolling();
    dashManager.stopPolling();
    // All stop calls above run before any clear below. Keep any new stop call above this line so
    // the sequence stays stop-then-clear.
    credentialsManager.clearCache();
    dasherStateManager.clearCache();
    dashManager.clearCache();
    bankAccountDataSource.clearBankAccount();
    payCache.clearCache();
    taskManager.clearCache();
    startingPointManager.clearCache();
    dasherPreferencesManager.clearSavedData();
    notificationHelper.cancelNotifications();
    // Push unregistration runs last, after every local cache has been cleared and notifications
    // have been cancelled.
    fcmSupportHelper.unregisterDeviceForPush();
  }
}
