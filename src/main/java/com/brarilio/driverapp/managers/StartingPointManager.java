/*
 * Keeps an in-memory map of StartingPoint objects keyed by id, with an expiry time, and answers
 * lookups by id or by map coordinate. setStartingPoints replaces the whole map, cleans each
 * point's polygon list, sets the next expiry and posts a GetStartingPointsEvent. refreshCache only
 * enqueues a GetStartingPointsJob, and startPolling calls it on a fixed schedule. All map access
 * goes through synchronized methods on this instance, so readers never see a half-replaced map.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.brarilio.driverapp.events.GetStartingPointsEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.MapUtils;
import com.brarilio.driverapp.helpers.PolyUtil;
import com.brarilio.driverapp.jobs.dasher.GetStartingPointsJob;
import com.brarilio.driverapp.models.StartingPoint;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.path.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class StartingPointManager implements DataCache, PollingRefresher {
    /**
     * Used only for the first setStartingPoints call; every later call takes its lifetime from
     * GlobalVariableManager.
     */
    private static final int INIT_CACHE_SEC = 60;

    // maps starting point id -> starting point
    private Map<Integer, StartingPoint> startingPoints = new HashMap<>();
    /**
     * Null until the first setStartingPoints call and again after clearCache; hasCacheExpired
     * treats null as expired.
     */
    private DateTime startingPointsExpireTime;
    /**
     * Set by the first setStartingPoints call and never reset, not even by clearCache.
     */
    private boolean initialized = false;
    /**
     * Single-thread scheduler used only by startPolling; once shut down it cannot be reused, so
     * startPolling replaces it.
     */
    private ScheduledExecutorService scheduleTaskExecutor = Executors.newScheduledThreadPool(1);

    private JobManager jobManager;
    private MainThreadEventBus mainThreadEventBus;
    private GlobalVariableManager globalVariableManager;

    @Inject
    public StartingPointManager(
            JobManager jobManager,
            MainThreadEventBus mainThreadEventBus,
            GlobalVariableManager globalVariableManager
    ) {
        this.jobManager = jobManager;
        this.mainThreadEventBus = mainThreadEventBus;
        this.globalVariableManager = globalVariableManager;
    }

    public synchronized @NonNull
    List<StartingPoint> getStartingPoints() {
        // Both branches return a new list, so callers can change the result without touching the
        // map.
        if (startingPoints.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(startingPoints.values());
    }

    /**
     * Clears the map first, so a null or empty argument leaves the manager with no starting
     * points.
     */
    public synchronized void setStartingPoints(@Nullable List<StartingPoint> startingPoints) {
        this.startingPoints.clear();
        if (startingPoints != null) {
            for (StartingPoint startingPoint : startingPoints) {
                // Normalizes encodedPolyline so it is never null and holds no null or empty
                // strings, which startingPointForLatLng relies on when it decodes each entry.
                if (startingPoint.encodedPolyline != null) {
                    List<String> encodedPolylines = new ArrayList<>();
                    for (String encodedPolyline : startingPoint.encodedPolyline) {
                        if (!TextUtils.isEmpty(encodedPolyline)) {
                            encodedPolylines.add(encodedPolyline);
                        }
                    }
                    startingPoint.encodedPolyline = encodedPolylines;
                } else {
                    startingPoint.encodedPolyline = new ArrayList<>();
                }
                // If two points share an id, the later one in the list replaces the earlier.
                this.startingPoints.put(startingPoint.id, startingPoint);
            }
        }

        // Example: the first call at time T expires at T+60s; later calls expire after
        // getStartingPointCacheSec() seconds from their own call time.
        int expireDurationSeconds = initialized
                ? globalVariableManager.getStartingPointCacheSec()
                : INIT_CACHE_SEC;
        initialized = true;

        startingPointsExpireTime = DateTime.now().plusSeconds(expireDurationSeconds);

        // Posted on every call, including a null or empty list.
        mainThreadEventBus.post(new GetStartingPointsEvent(true, null));
    }

    public synchronized StartingPoint getStartingPoint(int startingPointId) {
        if (startingPoints.containsKey(startingPointId)) {
            return startingPoints.get(startingPointId);
        }
        return null;
    }

    @Override
    public synchronized void clearCache() {
        startingPoints.clear();
        startingPointsExpireTime = null;
    }

    @Override
    public synchronized boolean hasCacheExpired() {
        // An empty map counts as expired even when the expiry time is still ahead, so an empty
        // result is always refetched.
        return startingPoints.isEmpty() || startingPointsExpireTime == null || startingPointsExpireTime.isBefore(DateTime.now());
    }

    @Override
    public void refreshCache() {
        // Only enqueues the job and returns at once; nothing here waits for or reads its result.
        jobManager.addJob(new GetStartingPointsJob());
    }

    public synchronized @Nullable
    StartingPoint startingPointForLatLng(LatLng latLng) {
        // Iterates a copy of the values, and the nested synchronized call is allowed because Java
        // locks are reentrant. If polygons overlap, the first match in HashMap iteration order
        // wins, and that order is not defined.
        for (StartingPoint startingPoint : getStartingPoints()) {
            for (String encodedPolyline : startingPoint.encodedPolyline) {
                if (MapUtils.isCoordinateWithinPolygon(latLng, PolyUtil.decode(encodedPolyline))) {
                    return startingPoint;
                }
            }
        }
        return null;
    }

    @Override
    public void startPolling() {
        if (scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
        }
        // The first refresh runs immediately (delay 0). The period is read once here, so later
        // changes to the cache setting apply only after polling is restarted.
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                refreshCache();
            }
        }, 0, globalVariableManager.getStartingPointCacheSec(), TimeUnit.SECONDS);
    }

    @Override
    public void stopPolling() {
        // shutdownNow also interrupts a refresh that is running; a later startPolling call builds
        // a new executor.
        if (!scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor.shutdownNow();
        }
    }
}
