package com.brarilio.driverapp.events.location;

import android.location.Location;

/**
 * Posted with the first location after a one-shot location request.
 */
public class CurrentLocationRequestEvent {
    public final Location location;

    public CurrentLocationRequestEvent(final Location location) {
        this.location = location;
    }
}
