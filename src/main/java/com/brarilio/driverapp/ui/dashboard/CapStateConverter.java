/*
 * Turns a starting point's per-vehicle availability into one of the busyness labels "very_busy",
 * "busy", "available" or "full" for the dasher's preferred vehicle, then lets time-slot data
 * override that label. The int overload of getBusyness looks the point up and hands it to
 * getBusynessWithTimeSlots, which calls the StartingPoint overload and adjusts its result.
 * getBusyness(StartingPoint) falls back to "full" whenever the preferred vehicle, the point or its
 * availability list is missing.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.models.Vehicle;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class CapStateConverter {
    private DasherPreferencesManager dasherPreferencesManager;
    private StartingPointManager startingPointManager;
    private ExperimentManager experimentManager;
    private TimeSlotManager timeSlotManager;

    @Inject
    public CapStateConverter(DasherPreferencesManager dasherPreferencesManager,
                             StartingPointManager startingPointManager,
                             TimeSlotManager timeSlotManager,
                             ExperimentManager experimentManager) {
        this.dasherPreferencesManager = dasherPreferencesManager;
        this.startingPointManager = startingPointManager;
        this.experimentManager = experimentManager;
        this.timeSlotManager = timeSlotManager;
    }

    /**
     * Resolves the id through the starting point manager; if that lookup gives null,
     * getBusynessWithTimeSlots returns "full".
     */
    @NonNull
    public String getBusyness(int startingPointId) {
        StartingPoint startingPoint = startingPointManager.getStartingPoint(startingPointId);

        return getBusynessWithTimeSlots(startingPoint);
    }

    @NonNull
    public String getBusyness(StartingPoint startingPoint) {
        Vehicle preferredVehicle = dasherPreferencesManager.getPreferredVehicle();

        // Without a dasher vehicle or availability data, default to full
        if (preferredVehicle == null
                || startingPoint == null
                || startingPoint.currentDashAvailability == null) {
            return "full";
        }

        // Only the first entry whose vehicleTypeId matches the preferred vehicle's type decides
        // the result; any later duplicate for the same type is never looked at.
        for (StartingPoint.VehicleAvailability vehicleAvailability : startingPoint
                .currentDashAvailability) {
            // Find the right vehicle
            if (vehicleAvailability.vehicleTypeId == preferredVehicle.vehicleType.id) {
                // With the experiment on, the entry's own busyness string is passed through
                // unchanged, with "full" used when it is null; otherwise the numeric availability
                // is bucketed by toCapState.
                if (experimentManager.shouldUseFlfHeatMap()) {
                    return vehicleAvailability.busyness != null ? vehicleAvailability.busyness : "full";
                }

                return toCapState(vehicleAvailability.availability);
            }
        }

        // Didn't find the correct vehicle type, default full
        return "full";
    }

    /**
     * When the manager has any time slots, a point with no imminent slot is forced to "full", and
     * a point that has one but was rated "full" is raised to "available"; other labels pass
     * through. Example: "busy" with an imminent slot stays "busy", and with none becomes "full".
     */
    @Nonnull
    public String getBusynessWithTimeSlots(StartingPoint startingPoint) {
        if (startingPoint == null) {
            return "full";
        }
        String busyness = getBusyness(startingPoint);
        if (timeSlotManager.hasTimeSlots()) {
            if (timeSlotManager.getImminentTimeSlot(startingPoint.id) == null) {
                busyness = "full";
            } else if (busyness.equals("full")) {
                busyness = "available";
            }
        }

        return busyness;
    }

    /**
     * The buckets use strict greater-than, so exactly 0.30 gives "busy", exactly 0.20 gives
     * "available", and 0 or any negative value gives "full"; e.g. 0.25 gives "busy".
     */
    @NonNull
    private String toCapState(float availability) {
        if (availability > 0.30f) {
            return "very_busy";
        } else if (availability > 0.20f) {
            return "busy";
        } else if (availability > 0) {
            return "available";
        } else {
            return "full";
        }
    }
}
