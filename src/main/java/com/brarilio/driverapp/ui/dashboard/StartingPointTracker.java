/*
 * Every three minutes, on one background thread, maps the last known location to a starting point.
 * It posts that point's id as an UpdateStartingPointEvent on the main thread event bus, or -1 when
 * either the location or the point is unknown. startPolling and stopPolling share the executor
 * field. Stopping shuts the executor down for good, and the next start makes a fresh one.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.location.Location;
import android.util.Log;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.ui.UpdateStartingPointEvent;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.PollingRefresher;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.StartingPoint;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StartingPointTracker implements PollingRefresher {
    private static final String TAG = "StartingPointTracker";
    private final LocationTracker locationTracker;
    private final StartingPointManager startingPointManager;
    private final MainThreadEventBus mainThreadEventBus;

    /**
     * Replaced on restart, because a shut-down executor rejects new tasks.
     */
    private ScheduledExecutorService scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
    private static final int POLLING_INTERVAL_IN_MINS = 3;

    @Inject
    public StartingPointTracker(LocationTracker locationTracker, StartingPointManager startingPointManager, MainThreadEventBus mainThreadEventBus) {
        this.locationTracker = locationTracker;
        this.startingPointManager = startingPointManager;
        this.mainThreadEventBus = mainThreadEventBus;
    }

    @Override
    public void startPolling() {
        Log.i(TAG, "Start polling locations.");
        // Without this check, a start after a stop would throw RejectedExecutionException from
        // scheduleAtFixedRate.
        if (scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
        }
        // An initial delay of 0 posts right away, then once every POLLING_INTERVAL_IN_MINS. Each
        // call on a running executor adds one more repeating task.
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // An exception thrown inside run ends this repeating schedule without notice,
                // since scheduleAtFixedRate stops running a task after it throws.
                Location location = locationTracker.getLastKnownLocation();

                // -1 means no starting point. It covers both a null location and a location for
                // which startingPointForLatLng returns null.
                int startingPointId = -1;
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    StartingPoint startingPoint = startingPointManager.startingPointForLatLng(latLng);

                    if (startingPoint != null) {
                        startingPointId = startingPoint.id;
                    }
                }
                // Posted on every tick, even when the id has not changed, so subscribers see
                // repeated values.
                mainThreadEventBus.post(new UpdateStartingPointEvent(startingPointId));
            }
        }, 0, POLLING_INTERVAL_IN_MINS, TimeUnit.MINUTES);
    }

    @Override
    public void stopPolling() {
        if (!scheduleTaskExecutor.isShutdown()) {
            Log.i(TAG, "Stop polling location.");
            // shutdownNow cancels the repeating task and interrupts a tick in progress. The
            // isShutdown check above keeps repeated stops from logging again.
            scheduleTaskExecutor.shutdownNow();
        }
    }
}
