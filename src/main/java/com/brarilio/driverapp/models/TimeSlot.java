/*
 * Gson-mapped, Serializable time slot tied to a starting point id with a recommended-dash flag; a
 * static helper groups slots by starting point.
 */
package com.brarilio.driverapp.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeSlot implements Serializable {

    @SerializedName("start_time")
    public Date startTime;

    @SerializedName("end_time")
    public Date endTime;

    @SerializedName("is_recommended_dash")
    public boolean isRecommendedDash;

    @SerializedName("starting_point")
    public Integer startingPointId;

    /**
     * Groups the non-recommended time slots by starting point, each group sorted by start time.
     */
    public static List<List<TimeSlot>> organizeTimeSlotsByStartingPoint(List<TimeSlot> timeSlotsJSON) {
        // Groups come back in HashMap order, so the order of the starting-point groups is
        // unspecified.
        Map<Integer, List<TimeSlot>> map = new HashMap<Integer, List<TimeSlot>>();
        map.clear();

        // Sorts the caller's list in place before grouping, so each group inherits ascending start
        // order; a null startTime throws.
        Collections.sort(timeSlotsJSON, new Comparator<TimeSlot>() {
            @Override
            public int compare(TimeSlot ts1, TimeSlot ts2) {
                return Long.compare(ts1.startTime.getTime(), ts2.startTime.getTime());
            }
        });

        for (TimeSlot timeSlot : timeSlotsJSON) {
            // Recommended slots are left out of every group.
            if (timeSlot.isRecommendedDash) {
                continue;
            }
            // Unboxing a null startingPointId throws NullPointerException.
            int staringPointId = timeSlot.startingPointId;
            List<TimeSlot> timeSlots = map.get(staringPointId);
            if (timeSlots == null) {
                timeSlots = new ArrayList<TimeSlot>();
            }
            timeSlots.add(timeSlot);
            // Repeating put is harmless; it only adds an entry for the first slot of a starting
            // point.
            map.put(staringPointId, timeSlots);
        }
        return new ArrayList<List<TimeSlot>>(map.values());
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
