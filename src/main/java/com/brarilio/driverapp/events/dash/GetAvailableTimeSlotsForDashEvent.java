/*
 * Result of fetching the time slots available for a dash. The slot list is kept by reference
 * exactly as passed in, next to the inherited success flag and optional error message.
 */
package com.brarilio.driverapp.events.dash;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;
import com.brarilio.driverapp.models.TimeSlot;

import java.util.List;

public class GetAvailableTimeSlotsForDashEvent extends BaseApiEvent {
    public final List<TimeSlot> timeSlots;

    public GetAvailableTimeSlotsForDashEvent(final boolean isSuccess,
                                             final List<TimeSlot> timeSlots,
                                             @Nullable final String error) {
        super(isSuccess, error);
        this.timeSlots = timeSlots;
    }
}
