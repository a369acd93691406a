package com.brarilio.driverapp.events.ui;

/**
 * Posted when the starting point the dasher is in has changed; -1 when it is in none.
 */
public class UpdateStartingPointEvent {
    public final int startingPointId;

    public UpdateStartingPointEvent(final int startingPointId) {
        this.startingPointId = startingPointId;
    }
}
