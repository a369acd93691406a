/*
 * Pushes a fresh snapshot of the dasher's state on demand. It reads the last known location and
 * the detected activities from LocationTracker, queues an UpdateLocationJob with them and reports
 * the location to the collector. It then asks TaskManager and DasherStateManager to refresh their
 * caches, and those refreshes run whether or not a location was available.
 */
package com.brarilio.driverapp.helpers;

import android.location.Location;

import com.brarilio.driverapp.jobs.dash.UpdateLocationJob;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.google.android.gms.location.DetectedActivity;
import com.path.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ForceRefresher {

  private static final String TAG = "ForceRefresher";
  private LocationTracker locationTracker;
  private JobManager jobManager;
  private PapertrailManager papertrailManager;
  private TaskManager taskManager;
  private DasherStateManager dasherStateManager;

  @Inject
  public ForceRefresher(
      LocationTracker locationTracker,
      JobManager jobManager,
      PapertrailManager papertrailManager,
      TaskManager taskManager,
      DasherStateManager dasherStateManager) {
    this.locationTracker = locationTracker;
    this.jobManager = jobManager;
    this.taskManager = taskManager;
    this.papertrailManager = papertrailManager;
    this.dasherStateManager = dasherStateManager;
  }

  public void forceRefresh() {
    Location location = locationTracker.getLastKnownLocation();
    if (location != null) {
      List<DetectedActivity> activities = locationTracker.getCurrentActivities();
      // These are two parallel lists: entry i of the names and entry i of the confidences come
      // from the same DetectedActivity. Both therefore keep the order returned by
      // getCurrentActivities.
      List<String> activityList = new ArrayList<>();
      List<Integer> activityConfidence = new ArrayList<>();
      for (DetectedActivity detectedActivity : activities) {
        activityList.add(LocationTracker.convertActivityToString(detectedActivity));
        activityConfidence.add(detectedActivity.getConfidence());
      }
      jobManager.addJob(new UpdateLocationJob(location, activityList, activityConfidence));
      locationTracker.reportLocationChangeToCollector(location);
    } else {
      // With no location, nothing is queued or reported to the collector; only this info line is
      // logged before the cache refreshes.
      papertrailManager.logInfo(TAG + " location is null");
    }

    taskManager.refreshCache();
    dasherStateManager.refreshCache();
  }
}
