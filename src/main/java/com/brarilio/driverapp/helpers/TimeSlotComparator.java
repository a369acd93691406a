/*
 * Orders time slots by the name of their starting point and then by start time. Names come from an
 * injected StartingPointManager, looked up fresh on each comparison.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.TimeSlot;

import java.util.Comparator;

import javax.inject.Inject;

/**
 * Comparator class for sorting TimeSlot objects.
 *
 * Sorts by StartingPoint name, followed by start time
 */
public class TimeSlotComparator implements Comparator<TimeSlot> {
    @Inject StartingPointManager startingPointManager;

    /**
     * Injects through the app component when constructed, so the app must be set up before any
     * comparator is created.
     */
    public TimeSlotComparator() {
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int compare(TimeSlot lhs, TimeSlot rhs) {
        String lhsName = startingPointManager.getStartingPoint(lhs.startingPointId).name;
        String rhsName = startingPointManager.getStartingPoint(rhs.startingPointId).name;

        // Case-sensitive String ordering, so an uppercase name sorts before a lowercase one.
        int result = lhsName.compareTo(rhsName);


        if (result != 0) {
            return result;
        }

        return lhs.startTime.compareTo(rhs.startTime);
    }
}
