/*
 * Tracks the device's location and, when an experiment flag allows it, its detected physical
 * activity, through one Google Play services client that starts connecting as soon as the tracker
 * is built. Continuous fixes arrive in onLocationChanged, which caches the fix, posts it on the
 * main-thread event bus, queues an UpdateLocationJob with the recent confident activities and
 * reports the fix to the collector API. Activity results are fed in through the two
 * updateCurrentActivity methods: one keeps a short newest-first history, the other detects type
 * changes and reports the span of the previous activity. A start requested before the client
 * connects is replayed from onConnected.
 */
package com.brarilio.driverapp.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.CollectorApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.location.CurrentLocationChangeEvent;
import com.brarilio.driverapp.events.location.CurrentLocationRequestEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.jobs.dash.UpdateLocationJob;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.path.android.jobqueue.JobManager;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationTracker implements DataCache, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final String TAG = LocationTracker.class.getSimpleName();

    /**
     * Seconds; each is multiplied by 1000 in startLocationUpdates, so fixes are asked for about
     * every 20000 ms, no faster than every 10000 ms, and may be batched for up to 30000 ms.
     */
    private static final int ON_DASH_LOCATION_UPDATE_INTERVAL = 20;
    private static final int ON_DASH_LOCATION_UPDATE_FASTEST_INTERVAL = 10;
    private static final int ON_DASH_LOCATION_UPDATE_MAX_WAIT = 30;
    /**
     * Milliseconds between activity recognition results, passed as is to requestActivityUpdates.
     */
    private static final long UPDATE_ACTIVITY_INTERVAL = 10000;
    /**
     * Minimum DetectedActivity confidence, on its 0 to 100 scale, for getCurrentActivities to
     * return an activity; 59 is dropped, 60 is kept.
     */
    private static final int CONFIDENCE_LEVEL_THRESHOLD = 60;

    private final PapertrailManager papertrailManager;
    private final JobManager jobManager;
    private final MainThreadEventBus mainThreadEventBus;
    private final CollectorApi collectorApi;
    private final ExperimentManager experimentManager;
    /**
     * Marks a wanted but unregistered start: it stays true while the client is disconnected so
     * onConnected can replay startUpdates, and is cleared after a successful request or by
     * stopLocationUpdates.
     */
    private boolean isRequestingLocationUpdates;

    /**
     * Latest fix from either the one-shot or the continuous request; null before the first fix and
     * after clearCache.
     */
    private Location lastCachedLocation;
    /**
     * The activity type in progress, with the time and cached location where it was first seen;
     * reportActivityChanged sends these as one span when the type changes.
     */
    private DetectedActivity latestActivity;
    private long latestActivityStartTime;
    private Location latestActivityStartLocation;

    private PendingIntent pendingIntent;
    private GoogleApiClient googleApiClient;

    /**
     * Newest-first history of raw activity results, capped at recentActivityLimit; every access
     * holds recentActivitiesLock.
     */
    private final List<DetectedActivity> recentActivities = new ArrayList<>();
    private final Object recentActivitiesLock = new Object();
    private final int recentActivityLimit = 6;

    /**
     * Holds only in-flight collector requests: each observer adds its Disposable on subscribe and
     * deletes it on completion or error.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public LocationTracker(
            PapertrailManager papertrailManager,
            JobManager jobManager,
            MainThreadEventBus mainThreadEventBus,
            CollectorApi collectorApi,
            ExperimentManager experimentManager) {
        this.papertrailManager = papertrailManager;
        this.jobManager = jobManager;
        this.mainThreadEventBus = mainThreadEventBus;
        this.collectorApi = collectorApi;
        this.experimentManager = experimentManager;

        // The client may still be connecting when the first start or refresh call arrives.
        initGoogleApiClient();
    }

    @Nullable
    public Location getLastKnownLocation() {
        return lastCachedLocation;
    }

    /**
     * Null, UNKNOWN, TILTING and any other type, such as ON_FOOT, all map to unknown.
     */
    public static String convertActivityToString(DetectedActivity activity) {
        if (activity == null) {
            return "unknown";
        }

        switch (activity.getType()) {
            case DetectedActivity.ON_BICYCLE:
                return "cycling";
            case DetectedActivity.WALKING:
                return "walking";
            case DetectedActivity.RUNNING:
                return "running";
            case DetectedActivity.IN_VEHICLE:
                return "automotive";
            case DetectedActivity.STILL:
                return "stationary";
            case DetectedActivity.UNKNOWN:
            case DetectedActivity.TILTING:
            default:
                return "unknown";
        }
    }

    public static boolean isDeviceEnabledForLocationServices(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True if either the GPS or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void requestLocationServices(Context context) {
        final Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting an Activity from a context that is not an Activity, such as the application
        // context, requires a new task.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    private void initGoogleApiClient() {
        // Built once with the application context and this tracker as listener; connect is
        // asynchronous and its result arrives in onConnected or onConnectionFailed.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(DoorDashApp.getInstance().getApplicationContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .addApi(ActivityRecognition.API)
                    .build();
        }
        googleApiClient.connect();
    }

    private void setLocation(Location location) {
        lastCachedLocation = location;
        // Posted even for a null location, so subscribers must handle a null fix.
        mainThreadEventBus.post(new CurrentLocationChangeEvent(location));
    }

    @Override
    public void clearCache() {
        lastCachedLocation = null;
    }

    @Override
    public boolean hasCacheExpired() {
        // Only a missing fix counts as expired; a cached fix of any age is treated as current.
        return lastCachedLocation == null;
    }

    @Override
    public void refreshCache() {
        LocationRequest locationRequest = (LocationRequest.create())
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1);

        try {
            // When disconnected the refresh is dropped silently: no event is posted and nothing is
            // replayed on connect.
            if (!googleApiClient.isConnected()) {
                return;
            }

            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, new LocationListener() {

                @Override
                public void onLocationChanged(Location location) {
                    setLocation(location);
                    // Posted only here, so it marks fixes that answered a refresh, unlike
                    // CurrentLocationChangeEvent which every fix produces.
                    mainThreadEventBus.post(new CurrentLocationRequestEvent(location));
                    // The anonymous listener unregisters itself after its single fix.
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                }
            });
        } catch (SecurityException e) {
            // Thrown when location permission is missing; the failure is only logged.
            papertrailManager.logError(TAG, e.getMessage());
        }
    }

    public void startUpdates() {
        startLocationUpdates();
        if (experimentManager.shouldEnableActivityDetection()) {
            startActivityUpdates();
        }
    }

    private void startLocationUpdates() {
        // Set before the connection check so that, if the client is not yet connected, onConnected
        // calls startUpdates again once it is.
        isRequestingLocationUpdates = true;

        if (!googleApiClient.isConnected()) {
            return;
        }

        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(ON_DASH_LOCATION_UPDATE_INTERVAL * 1000)
                .setFastestInterval(ON_DASH_LOCATION_UPDATE_FASTEST_INTERVAL * 1000)
                .setMaxWaitTime(ON_DASH_LOCATION_UPDATE_MAX_WAIT * 1000);

        try {
            // Fixes are delivered to onLocationChanged on the main looper.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this, Looper.getMainLooper());
            // Cleared only on success; after a SecurityException the flag stays set, so the next
            // onConnected call retries.
            isRequestingLocationUpdates = false;
        } catch (SecurityException e) {
            papertrailManager.logError(TAG, e.getMessage());
        }
    }

    public void stopLocationUpdates() {
        // Cleared first so a later reconnect does not restart updates.
        isRequestingLocationUpdates = false;

        if (experimentManager.shouldEnableActivityDetection()) {
            stopActivitiesUpdate();
        }

        if (!googleApiClient.isConnected()) {
            return;
        }

        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    private void startActivityUpdates() {
        final Context appContext = DoorDashApp.getInstance().getApplicationContext();
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on repeated
        // starts; results go to ActivityRecognitionService.
        pendingIntent = PendingIntent.getService(
                appContext,
                0,
                new Intent(appContext, ActivityRecognitionService.class),
                PendingIntent.FLAG_UPDATE_CURRENT);

        ActivityRecognition.getClient(appContext).requestActivityUpdates(UPDATE_ACTIVITY_INTERVAL, pendingIntent);
    }

    private void stopActivitiesUpdate() {
        final Context appContext = DoorDashApp.getInstance().getApplicationContext();
        ActivityRecognition.getClient(appContext)
                .removeActivityUpdates(pendingIntent);
    }

    /**
     * Only a change of type counts. Example: STILL at 1000, STILL at 3000, then IN_VEHICLE at 5000
     * reports STILL starting at 1000 and records IN_VEHICLE starting at 5000.
     */
    public void updateCurrentActivity(@NonNull DetectedActivity detectedActivity, long timestamp) {
        if (latestActivity == null) {
            setLatestActivity(detectedActivity, timestamp);
        } else if (latestActivity.getType() != detectedActivity.getType()) {
            // Must run before setLatestActivity, which overwrites the previous activity's fields
            // that this reports.
            reportActivityChanged();
            setLatestActivity(detectedActivity, timestamp);
        }
    }

    private void setLatestActivity(@NonNull DetectedActivity newActivity, long timestamp) {
        latestActivity = newActivity;
        latestActivityStartTime = timestamp;
        // Whatever fix is cached at this moment; null if none has arrived yet.
        latestActivityStartLocation = getLastKnownLocation();
    }

    private void reportActivityChanged() {
        // With no start location the span is not reported, though the caller still records the new
        // activity.
        if (latestActivityStartLocation != null) {
            collectorApi.reportMotionTypeChange(latestActivityStartTime, latestActivityStartLocation, latestActivity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new CompletableObserver() {
                        private Disposable subscription;

                        @Override
                        public void onSubscribe(Disposable d) {
                            subscription = d;
                            disposable.add(d);
                        }

                        @Override
                        public void onComplete() {
                            // delete takes the Disposable out of the composite without disposing
                            // it; the stream has already finished.
                            disposable.delete(subscription);
                        }

                        @Override
                        public void onError(Throwable e) {
                            disposable.delete(subscription);
                            papertrailManager.logError(TAG, e.getLocalizedMessage());
                        }
                    });
        }
    }

    /**
     * Keeps the six newest results, newest first: with six held, the oldest at index 5 is removed
     * before the new one is inserted at index 0.
     */
    public void updateCurrentActivity(DetectedActivity activity) {
        synchronized (recentActivitiesLock) {
            if (recentActivities.size() >= recentActivityLimit) {
                recentActivities.remove(recentActivityLimit - 1);
            }
            recentActivities.add(0, activity);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public List<DetectedActivity> getCurrentActivities() {
        List<DetectedActivity> activities = new ArrayList<>();
        synchronized (recentActivitiesLock) {
            for (DetectedActivity activity : recentActivities) {
                if (activity.getConfidence() >= CONFIDENCE_LEVEL_THRESHOLD) {
                    activities.add(activity);
                }
            }
        }
        return activities;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Runs before the null check, so a null fix clears the cached location but triggers no job
        // or report.
        setLocation(location);

        if (location != null) {
            List<DetectedActivity> detectedActivities = getCurrentActivities();
            // Parallel lists: index i of activityList and of confidenceList describe the same
            // activity.
            List<String> activityList = new ArrayList<>();
            List<Integer> confidenceList = new ArrayList<>();

            for (DetectedActivity activity : detectedActivities) {
                activityList.add(convertActivityToString(activity));
                confidenceList.add(activity.getConfidence());
            }

            jobManager.addJob(new UpdateLocationJob(location, activityList, confidenceList));
            reportLocationChangeToCollector(location);
        }
    }

    public void reportLocationChangeToCollector(Location mCurrentLocation) {
        // Subscription and callbacks both run on the io scheduler; failures are logged and not
        // retried.
        collectorApi.reportLocationChange(mCurrentLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    private Disposable subscription;

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        disposable.delete(subscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.delete(subscription);
                        papertrailManager.logError(TAG, e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Replays a start requested while disconnected; without it, updates asked for before
        // connection would never begin.
        if (isRequestingLocationUpdates) {
            startUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logs; other causes are ignored and no reconnect is attempted here.
        if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            papertrailManager.logWarning(TAG, "onConnectionSuspended: NETWORK LOST");
        } else if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            papertrailManager.logWarning(TAG, "onConnectionSuspended: CAUSE_SERVICE_DISCONNECTED");
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only logged; the client is not reconnected, so a pending start stays pending.
        papertrailManager.logWarning(TAG, "onConnectionFailed:" + result.getErrorMessage());
    }

}
