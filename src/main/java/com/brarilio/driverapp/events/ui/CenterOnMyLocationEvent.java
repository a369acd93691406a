package com.brarilio.driverapp.events.ui;

/**
 * Asks the map to center on the dasher's current location.
 */
public class CenterOnMyLocationEvent {
}
