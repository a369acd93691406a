package com.brarilio.driverapp.models;

/**
 * Model representing a InstantPickupSpot
 */

public class InstantPickupSpot extends Hotspot {
    public int deliveries;
}
