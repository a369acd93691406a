package com.brarilio.driverapp.events.ui;

/**
 * Posted when the dasher's preferred vehicle has changed.
 */
public class UpdatePreferredVehicleEvent {
}
