/*
 * Reports whether a dasher location update succeeded, through a mutable success flag.
 */
package com.brarilio.driverapp.events.dash;

public class UpdatedDasherLocationEvent {
    public boolean success;

    public UpdatedDasherLocationEvent(boolean success) {
        this.success = success;
    }
}
