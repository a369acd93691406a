package com.brarilio.driverapp.managers.exceptions;

/**
 * No location is known yet, so a call that needs the dasher's position can't be made.
 */
public class LocationNotAvailableException extends Exception {
    public LocationNotAvailableException() {
        super("Location not available");
    }
}
