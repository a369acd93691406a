/*
 * Caches hotspots and instant pickup spots grouped by starting point id, and hands out up to three
 * of them for the current dash, sorted by distance from the last known location. Fresh data is
 * requested by queuing two jobs, at most once every 2 seconds, either on demand or every 2 minutes
 * while polling runs. Each set method rebuilds its map under that map's own lock and then posts an
 * event on the main thread bus. Readers copy a map entry under the same lock and sort the copy
 * outside it.
 */
package com.brarilio.driverapp.managers;

import android.location.Location;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dasher.GetAllHotspotsEvent;
import com.brarilio.driverapp.events.dasher.GetInstantPickupSpotsEvent;
import com.brarilio.driverapp.helpers.HotSpotUtils;
import com.brarilio.driverapp.jobs.dasher.GetHotspotsJob;
import com.brarilio.driverapp.jobs.dasher.GetInstantPickupSpotsJob;
import com.brarilio.driverapp.models.Hotspot;
import com.brarilio.driverapp.models.InstantPickupSpot;
import com.brarilio.driverapp.models.Shift;
import com.path.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HotspotManager implements PollingRefresher {

    private static final String TAG = "HotspotManager";

    /**
     * Keyed by starting point id, guarded by hotSpotMapLock and rebuilt from scratch on each
     * setHotspots call.
     */
    private Map<Integer, List<Hotspot>> hotspotMap;
    private final Object hotSpotMapLock;
    /**
     * Time of the last fetch that queued jobs. It starts at 0, so the first fetch is never
     * skipped.
     */
    private long lastRefreshTime;

    private final Object instantPickupSpotMapLock;
    private Map<Integer, List<InstantPickupSpot>> instantPickupSpotMap;

    // one hot spot at anytime
    private Hotspot defaultHotspot;
    /**
     * Not final because startPolling swaps in a new executor after stopPolling has shut this one
     * down.
     */
    private ScheduledExecutorService scheduleTaskExecutor;

    private final HotSpotUtils hotSpotUtils;
    private final DashManager dashManager;

    private final LocationTracker locationTracker;
    private final MainThreadEventBus mainThreadEventBus;
    private final JobManager jobManager;

    @Inject
    public HotspotManager(HotSpotUtils hotSpotUtils, DashManager dashManager, LocationTracker locationTracker, MainThreadEventBus mainThreadEventBus,
                          JobManager jobManager) {
        this.hotspotMap = new HashMap<>();
        this.hotSpotMapLock = new Object();
        this.instantPickupSpotMap = new HashMap<>();
        this.instantPickupSpotMapLock = new Object();
        this.scheduleTaskExecutor = Executors.newScheduledThreadPool(1);

        this.hotSpotUtils = hotSpotUtils;
        this.dashManager = dashManager;
        this.locationTracker = locationTracker;
        this.mainThreadEventBus = mainThreadEventBus;
        this.jobManager = jobManager;
    }

    public void fetchAllHotspots() {
        long now = System.currentTimeMillis();

        // Throttle: a call within 2000 ms of the last queued fetch does nothing. With a fetch at
        // t=10000, calls at 11500 are skipped and calls at 12000 go ahead.
        if (now - lastRefreshTime < 2000) {
            return;
        }

        jobManager.addJob(new GetHotspotsJob());
        jobManager.addJob(new GetInstantPickupSpotsJob());

        lastRefreshTime = System.currentTimeMillis();
    }

    public List<Hotspot> getHotSpotsInStartingPoint(int startingPointId) {
        List<Hotspot> hotspots;
        synchronized (hotSpotMapLock) {
            // A missing starting point and an expired location cache both give an empty, immutable
            // list.
            if (!hotspotMap.containsKey(startingPointId) || locationTracker.hasCacheExpired()) {
                return Collections.emptyList();
            }

            // Copied while holding the lock, so the sort below reorders only this copy and never
            // the list stored in the map.
            hotspots = new ArrayList<>(hotspotMap.get(startingPointId));
        }

        final Location location = locationTracker.getLastKnownLocation();

        // Takes the first three in stored order, then sorts only those, so a fourth entry is never
        // returned even if it is nearer. The int cast treats distance differences under 1 as
        // equal.
        List<Hotspot> result = hotspots.subList(0, Math.min(hotspots.size(), 3));
        Collections.sort(result, new Comparator<Hotspot>() {
            @Override
            public int compare(Hotspot lhs, Hotspot rhs) {
                return (int) (hotSpotUtils.getLocationDistanceFromHotspot(lhs, location) - hotSpotUtils.getLocationDistanceFromHotspot(rhs, location));
            }
        });

        return result;
    }

    @VisibleForTesting
    List<InstantPickupSpot> getInstantPickupSpotsInStartingPoint(int startingPointId) {
        List<InstantPickupSpot> instantPickupSpots;
        synchronized (instantPickupSpotMapLock) {
            if (!instantPickupSpotMap.containsKey(startingPointId) || locationTracker.hasCacheExpired()) {
                return Collections.emptyList();
            }

            instantPickupSpots = new ArrayList<>(instantPickupSpotMap.get(startingPointId));
        }

        final Location location = locationTracker.getLastKnownLocation();

        List<InstantPickupSpot> result = instantPickupSpots.subList(0, Math.min(instantPickupSpots.size(), 3));
        // Passing a Comparator of Hotspot here compiles only because InstantPickupSpot is a
        // subtype of Hotspot.
        Collections.sort(result, new Comparator<Hotspot>() {
            @Override
            public int compare(Hotspot lhs, Hotspot rhs) {
                return (int) (hotSpotUtils.getLocationDistanceFromHotspot(lhs, location) - hotSpotUtils.getLocationDistanceFromHotspot(rhs, location));
            }
        });

        return result;
    }

    public List<Hotspot> getHotspots() {
        Shift currentDash = dashManager.getCurrentDash();
        // With no current dash there is no starting point, so the result is empty.
        if (currentDash == null) return Collections.emptyList();

        return getHotSpotsInStartingPoint(currentDash.getStartingPointId());
    }

    public void setHotspots(List<Hotspot> hotspots) {
        // A null list is ignored, keeping the previous map, the default hotspot, and posting no
        // event.
        if (hotspots == null) return;

        synchronized (hotSpotMapLock) {
            hotspotMap.clear();

            for (Hotspot hotspot : hotspots) {
                // Entries with a null starting point are left out of the map, but they are still
                // in the list posted below.
                if (hotspot.startingPointId == null) continue;

                if (hotspotMap.containsKey(hotspot.startingPointId)) {
                    hotspotMap.get(hotspot.startingPointId).add(hotspot);
                }
                else {
                    List<Hotspot> hotspotList = new ArrayList<>();
                    hotspotList.add(hotspot);
                    hotspotMap.put(hotspot.startingPointId, hotspotList);
                }
            }
        }

        // Runs after the lock is released, because getHotspots takes the same lock again. The
        // first of the nearest three for the current dash becomes the default; an empty result
        // keeps the old default.
        List<Hotspot> hotspotList = getHotspots();
        if (!hotspotList.isEmpty()) {
            defaultHotspot = hotspotList.get(0);
        }

        mainThreadEventBus.post(new GetAllHotspotsEvent(true, hotspots, null));
    }

    public List<Hotspot> getHotSpotsWithOrders() {
        List<Hotspot> hotSpots = getHotspots();
        List<Hotspot> result = new ArrayList<>();
        for (Hotspot hotspot : hotSpots) {
            // Keeps only hotspots with at least one order, in the distance order that getHotspots
            // returns.
            if (hotspot.numOfOrders > 0) {
                result.add(hotspot);
            }
        }

        return result;
    }

    public List<InstantPickupSpot> getInstantPickupSpots() {
        Shift currentDash = dashManager.getCurrentDash();
        if (currentDash == null) return Collections.emptyList();

        return getInstantPickupSpotsInStartingPoint(currentDash.getStartingPointId());
    }

    public void setInstantPickupSpots(List<InstantPickupSpot> instantPickupSpots) {
        if (instantPickupSpots == null) return;

        synchronized (instantPickupSpotMapLock) {
            instantPickupSpotMap.clear();

            for (InstantPickupSpot spot : instantPickupSpots) {
                // The id is a primitive here, so 0 marks a spot with no starting point and that
                // spot is skipped.
                if (spot.startingPointId == 0) continue;

                if (instantPickupSpotMap.containsKey(spot.startingPointId)) {
                    instantPickupSpotMap.get(spot.startingPointId).add(spot);
                }
                else {
                    List<InstantPickupSpot> spots = new ArrayList<>();
                    spots.add(spot);
                    instantPickupSpotMap.put(spot.startingPointId, spots);
                }
            }
        }

        // Unlike the hotspot event, this one carries no list, so subscribers must read the spots
        // back through getInstantPickupSpots.
        mainThreadEventBus.post(new GetInstantPickupSpotsEvent(true, null));
    }

    @Nullable
    public Hotspot getDefaultHotspot() {
        return defaultHotspot;
    }

    public void setDefaultHotspot(Hotspot hotspot) {
        this.defaultHotspot = hotspot;
    }

    @Override
    public void startPolling() {
        // A shut-down executor rejects new tasks, so a fresh single-thread pool is needed before
        // polling can restart.
        if (scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
        }

        // Runs the first fetch immediately, then every 2 minutes; each run still passes through
        // the 2 second throttle.
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                fetchAllHotspots();
            }
        }, 0, 2, TimeUnit.MINUTES);

    }

    @Override
    public void stopPolling() {
        if (!scheduleTaskExecutor.isShutdown()) {
            // shutdownNow cancels the repeating fetch and interrupts any run in progress.
            scheduleTaskExecutor.shutdownNow();
        }
    }
}
