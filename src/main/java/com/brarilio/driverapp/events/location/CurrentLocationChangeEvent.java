package com.brarilio.driverapp.events.location;

import android.location.Location;

/**
 * Posted on every location update the tracker receives.
 */
public class CurrentLocationChangeEvent {
    public final Location location;

    public CurrentLocationChangeEvent(final Location location) {
        this.location = location;
    }
}
