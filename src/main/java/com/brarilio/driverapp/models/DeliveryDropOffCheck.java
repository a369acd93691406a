/*
 * Carries a single allowed flag, which is false unless set.
 */
package com.brarilio.driverapp.models;

public class DeliveryDropOffCheck {

    public boolean allowed;
}
