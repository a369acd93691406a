/*
 * Result of a time slots request: the slot list and a caller-supplied UUID are kept as given and
 * returned by their getters, beside the inherited success flag and error.
 */
package com.brarilio.driverapp.events;

import com.brarilio.driverapp.models.TimeSlot;

import java.util.List;
import java.util.UUID;

public class GetTimeSlotsEvent extends BaseApiEvent {
    private final List<TimeSlot> timeSlots;
    private final UUID uuid;

    public GetTimeSlotsEvent(final boolean isSuccess, final UUID uuid, final List<TimeSlot> timeSlots, final String error) {
        super(isSuccess, error);
        this.uuid = uuid;
        this.timeSlots = timeSlots;
    }

    public List<TimeSlot> getTimeSlots() { return this.timeSlots; }

    public UUID getUuid() { return this.uuid; }
}
