package com.brarilio.driverapp.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class TimeIntervalFactory {

    private static final int HALF_HOUR_IN_MINS = 30;

    // Generates half hour intervals from the rounded-up start time through the end time
    public List<TimeInterval> createHalfHourIntervals(Date startTime, Date endTime) {
        // The list is empty when endTime is before the rounded start. For 01:12 to 02:30 it holds
        // 01:30, 02:00 and 02:30.
        List<TimeInterval> intervals = new ArrayList<>();

        DateTime startDateTime = toHalfHourCeiling(startTime);
        DateTime endDateTime = new DateTime(endTime);
        while (startDateTime.isBefore(endDateTime) || startDateTime.isEqual(endDateTime)) { // Do inclusive of end date time
            intervals.add(new TimeInterval(startDateTime));
            startDateTime = startDateTime.plusMinutes(HALF_HOUR_IN_MINS);
        }
        return intervals;
    }

    // Rounds up to the next half hour, e.g. 01:12 becomes 01:30 and 01:42 becomes 02:00
    public DateTime toHalfHourCeiling(Date startDate) {
        DateTime dt = new DateTime(startDate);
        // Start of day equal 12:00 am today
        DateTime roundedTime = dt.withTimeAtStartOfDay();
        // Whole minutes only, so seconds are dropped: 01:30:45 gives 90 and stays at 01:30.
        int minutes = Minutes.minutesBetween(roundedTime, dt).getMinutes();

        // Ceil up to nearest thirty minutes
        minutes = (minutes + HALF_HOUR_IN_MINS - 1) / HALF_HOUR_IN_MINS * HALF_HOUR_IN_MINS;
        roundedTime = roundedTime.plusMinutes(minutes);
        return roundedTime;
    }

    /**
     * Changes and returns the list that was passed in. If that instant is already present, the
     * list is returned unchanged and unsorted.
     */
    public List<TimeInterval> insertAndSortIntervals(Date wait_until, List<TimeInterval> intervals) {
        DateTime createdAtDateTime = new DateTime(wait_until);
        TimeInterval createdTimeInterval = new TimeInterval(createdAtDateTime);
        for (TimeInterval interval : intervals) {
            if (interval.equals(createdTimeInterval)) {
                return intervals;
            }
        }
        intervals.add(createdTimeInterval);

        Collections.sort(intervals, new Comparator<TimeInterval>() {
            public int compare(TimeInterval interval1, TimeInterval interval2) {
                return interval1.dateTime.compareTo(interval2.dateTime);
            }
        });

        return intervals;
    }
}
