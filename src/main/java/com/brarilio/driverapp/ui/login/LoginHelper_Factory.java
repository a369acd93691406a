/*
 * Supplies LoginHelper instances to Dagger by holding one Provider for each of the twelve
 * LoginHelper constructor arguments. The static create() method and the constructor only store the
 * providers. Each get() call then asks every provider for a value and passes the results, in a
 * fixed order, to a new LoginHelper. The factory caches nothing, so every get() returns a new
 * LoginHelper. Whether the managers inside it are shared or fresh depends entirely on how each
 * Provider behaves.
 */
package com.brarilio.driverapp.ui.login;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.FCMSupportHelper;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginHelper_Factory implements Factory<LoginHelper> {
  private final Provider<CredentialsManager> credentialsManagerProvider;
  /**
   * Supplies the DashManager argument, which is second in the constructor call despite the field's
   * name.
   */
  private final Provider<DashManager> dashStateManagerProvider;
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<StartingPointManager> startingPointManagerProvider;
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<HotspotManager> hotspotManagerProvider;
  private final Provider<ExperimentManager> experimentManagerProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;
  private final Provider<FCMSupportHelper> fcmSupportHelperProvider;

  /**
   * No provider is called here, so no dependency is built until get() runs. A null provider is not
   * rejected here; it fails with a NullPointerException at the first get().
   */
  public LoginHelper_Factory(
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<HotspotManager> hotspotManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<FCMSupportHelper> fcmSupportHelperProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.dashStateManagerProvider = dashStateManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.hotspotManagerProvider = hotspotManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.fcmSupportHelperProvider = fcmSupportHelperProvider;
  }

  @Override
  public LoginHelper get() {
    // Arguments are positional and must match LoginHelper's constructor order. Java evaluates them
    // left to right, so credentialsManagerProvider.get() runs first and
    // fcmSupportHelperProvider.get() runs last. If a provider throws, no LoginHelper is created.
    return new LoginHelper(
        credentialsManagerProvider.get(),
        dashStateManagerProvider.get(),
        dasherStateManagerProvider.get(),
        startingPointManagerProvider.get(),
        taskManagerProvider.get(),
        locationTrackerProvider.get(),
        mainThreadEventBusProvider.get(),
        jobManagerProvider.get(),
        hotspotManagerProvider.get(),
        experimentManagerProvider.get(),
        globalVariableManagerProvider.get(),
        fcmSupportHelperProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, using the same parameter order.
   */
  public static Factory<LoginHelper> create(
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<HotspotManager> hotspotManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<FCMSupportHelper> fcmSupportHelperProvider) {
    return new LoginHelper_Factory(
        credentialsManagerProvider,
        dashStateManagerProvider,
        dasherStateManagerProvider,
        startingPointManagerProvider,
        taskManagerProvider,
        locationTrackerProvider,
        mainThreadEventBusProvider,
        jobManagerProvider,
        hotspotManagerProvider,
        experimentManagerProvider,
        globalVariableManagerProvider,
        fcmSupportHelperProvider);
  }
}
