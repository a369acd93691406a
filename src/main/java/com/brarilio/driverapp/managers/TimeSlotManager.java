/*
 * Caches time slots per starting point and answers which slots and which starting points are open
 * at a given moment. The cache changes only when setTimeSlots runs; getTimeSlotsForDashNow calls
 * it for each list the API emits, while refreshCache only queues a GetTimeSlotsJob. Lookups read
 * the map that setTimeSlots last installed. hasCacheExpired stays true until the first
 * setTimeSlots after construction or after clearCache.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.jobs.dasher.GetTimeSlotsJob;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.models.Vehicle;
import com.brarilio.driverapp.util.TestUtils;
import com.path.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;

@Singleton
public class TimeSlotManager implements DataCache {

    private final JobManager jobManager;
    private DasherApi dasherApi;
    private DasherPreferencesManager dasherPreferencesManager;
    private StartingPointManager startingPointManager;

    /**
     * Keyed by starting point id. Each list is in ascending start order because setTimeSlots sorts
     * before grouping. The map is replaced as a whole and changed in place only by clearCache.
     */
    private Map<Integer, List<TimeSlot>> timeSlots = new HashMap<>();

    /**
     * Time of the last setTimeSlots call. Null means the cache was never loaded or was cleared,
     * and that is the only expiry test.
     */
    private DateTime updateTime;

    @Inject
    public TimeSlotManager(JobManager jobManager, DasherApi dasherApi, DasherPreferencesManager dasherPreferencesManager,
                    StartingPointManager startingPointManager) {
        this.jobManager = jobManager;
        this.dasherApi = dasherApi;
        this.dasherPreferencesManager = dasherPreferencesManager;
        this.startingPointManager = startingPointManager;
    }


    @Override
    public void clearCache() {
        timeSlots.clear();
        updateTime = null;
    }

    @Override
    public boolean hasCacheExpired() {
        return updateTime == null;
    }

    @Override
    public void refreshCache() {
        // The window runs from now to 04:00 on the next calendar day in the default zone. At 15:30
        // it ends at 04:00 tomorrow; at 02:00 it still ends at 04:00 the following day, about 26
        // hours later.
        DateTime startTime = DateTime.now();
        DateTime endTime = startTime.withTimeAtStartOfDay()
          .plusDays(1)
          .withHourOfDay(4);

        // Only queues a job with a fresh UUID and does not touch the cache, so results appear only
        // once setTimeSlots runs.
        jobManager.addJob(new GetTimeSlotsJob(UUID.randomUUID(), startTime, endTime, true));
    }

    public Observable<List<TimeSlot>> getTimeSlotsForDashNow() {
        Vehicle preferredVehicle = dasherPreferencesManager.getPreferredVehicle();
        List<StartingPoint> allStartingPoints = startingPointManager.getStartingPoints();
        DateTime startTime = DateTime.now();
        DateTime endTime = startTime.withTimeAtStartOfDay()
          .plusDays(1)
          .withHourOfDay(4);
        // Uses the same window as refreshCache. Each emitted list replaces the cache before
        // downstream observers receive it.
        return dasherApi.getTimeSlots(allStartingPoints, preferredVehicle, startTime, endTime, false)
          .doOnNext(new Action1<List<TimeSlot>>() {
              @Override public void call(List<TimeSlot> timeSlots) {
                  setTimeSlots(timeSlots);
              }
          });
    }

    @Nullable
    public TimeSlot getAvailableTimeSlot(int startingPointId, Date date) {
        // Returns null when nothing was loaded for this starting point.
        List<TimeSlot> timeSlots = this.timeSlots.get(startingPointId);
        if (timeSlots == null) {
            return null;
        }
        for (TimeSlot timeSlot : timeSlots) {
            // A slot counts from five minutes before its start until its end, with both bounds
            // exclusive. A 10:00–11:00 slot matches 9:56 but not 9:55 or 11:00. The first match in
            // start order wins.
            if (new DateTime(timeSlot.startTime).minusMinutes(5).toDate().before(date) && timeSlot.endTime.after(date)) {
                return timeSlot;
            }
        }
        // During UI tests, when no slot covers the date, the earliest slot is returned instead of
        // null.
        if (TestUtils.isRunningUITest() && !timeSlots.isEmpty()) {
            return timeSlots.get(0);
        }
        return null;
    }

    @Nullable
    public TimeSlot getImminentTimeSlot(int startingPointId) {
        return getAvailableTimeSlot(startingPointId, new Date());
    }

    public Set<Integer> getAvailableStartingPoints() {
        Set<Integer> availableStartingPoints = new HashSet<>();
        Date now = new Date();
        // Checks every cached starting point against one shared instant, so all ids are judged at
        // the same moment.
        for (int startingPointId : timeSlots.keySet()) {
            TimeSlot timeSlot = getAvailableTimeSlot(startingPointId, now);
            if (timeSlot != null) {
                availableStartingPoints.add(startingPointId);
            }
        }
        return availableStartingPoints;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        // Set even for an empty list, so the cache then counts as fresh while hasTimeSlots returns
        // false.
        updateTime = DateTime.now();
        Map<Integer, List<TimeSlot>> mapping = new HashMap<>();
        // Sorts the caller's list in place. Grouping afterwards keeps each per-starting-point list
        // in ascending start order.
        Collections.sort(timeSlots, new Comparator<TimeSlot>() {
            @Override public int compare(TimeSlot lhs, TimeSlot rhs) {
                return (int)(lhs.startTime.getTime() - rhs.startTime.getTime());
            }
        });
        for (TimeSlot timeSlot : timeSlots) {
            int startingPointId = timeSlot.startingPointId;
            List<TimeSlot> existingSlots = mapping.get(startingPointId);
            if (existingSlots == null) {
                existingSlots = new ArrayList<>();
            }
            existingSlots.add(timeSlot);
            mapping.put(startingPointId, existingSlots);
        }

        // The new map is built aside and swapped in with one assignment, so starting points
        // missing from this list drop out of the cache.
        this.timeSlots = mapping;
    }

    public boolean hasTimeSlots() {
        return !timeSlots.isEmpty();
    }
}
