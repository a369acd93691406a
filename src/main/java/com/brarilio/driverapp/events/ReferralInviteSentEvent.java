/*
 * Marker event with no payload, success flag or error.
 */
package com.brarilio.driverapp.events;

public class ReferralInviteSentEvent {
    public ReferralInviteSentEvent() {}
}
