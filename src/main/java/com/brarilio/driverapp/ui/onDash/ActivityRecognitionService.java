/*
 * Runs on IntentService's worker thread and receives activity-recognition results from Google Play
 * services as intents. It forwards the most probable detected activity to the injected
 * LocationTracker. onCreate injects the tracker before any intent is handled. Intents without a
 * result, and results whose type is UNKNOWN, are ignored.
 */
package com.brarilio.driverapp.ui.onDash;

import android.app.IntentService;
import android.content.Intent;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.managers.LocationTracker;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import javax.inject.Inject;

public class ActivityRecognitionService extends IntentService {

  private static final String TAG =
      "com.brarilio.driverapp.ui.onDash.ActivityRecognitionService";

  @Inject LocationTracker locationTracker;

  /**
   * Android creates services through a public no-argument constructor; the name passed to super
   * names the worker thread.
   */
  public ActivityRecognitionService() {
    super("ActivityRecognitionService");
  }

  public ActivityRecognitionService(String name) {
    super(name);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // This must run before onHandleIntent, which reads locationTracker; the service lifecycle
    // calls onCreate first.
    DoorDashApp.getInstance().getAppComponent().inject(this);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // If the intent contains an update
    if (intent != null && ActivityRecognitionResult.hasResult(intent)) {

      handleDetectedActivities(ActivityRecognitionResult.extractResult(intent));
    }
  }

  private void handleDetectedActivities(ActivityRecognitionResult
                                            ActRecog_result) {

    DetectedActivity probableActivity = ActRecog_result
        .getMostProbableActivity();
    /* Filter out the unwanted results. */
    /* Unknown */
    if (locationTracker != null
        && probableActivity != null
        && DetectedActivity.UNKNOWN != probableActivity.getType()) {
      // Both update overloads are called on every accepted result: the first with the result's
      // timestamp, the second without it.
      locationTracker.updateCurrentActivity(probableActivity,
          ActRecog_result.getTime());
      locationTracker.updateCurrentActivity(probableActivity);
    }
  }

}
