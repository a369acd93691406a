/*
 * Dagger factory for ForceRefresher that keeps one provider per constructor dependency. On each
 * get() it pulls a value from each provider and hands them to the constructor in its parameter
 * order: LocationTracker, JobManager, PapertrailManager, TaskManager, DasherStateManager. The
 * factory itself keeps no instance, so any singleton behaviour has to come from whatever holds
 * this factory.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceRefresher_Factory implements Factory<ForceRefresher> {
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  public ForceRefresher_Factory(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  @Override
  public ForceRefresher get() {
    // Builds a new ForceRefresher on every call. Each provider's get() runs once per build, so
    // whether dependencies are shared depends on how each provider was bound.
    return new ForceRefresher(
        locationTrackerProvider.get(),
        jobManagerProvider.get(),
        papertrailManagerProvider.get(),
        taskManagerProvider.get(),
        dasherStateManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static Factory<ForceRefresher> create(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new ForceRefresher_Factory(
        locationTrackerProvider,
        jobManagerProvider,
        papertrailManagerProvider,
        taskManagerProvider,
        dasherStateManagerProvider);
  }
}
