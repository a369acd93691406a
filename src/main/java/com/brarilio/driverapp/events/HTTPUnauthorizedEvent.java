/*
 * Marker event with no payload, success flag or error message.
 */
package com.brarilio.driverapp.events;

public class HTTPUnauthorizedEvent {
    public HTTPUnauthorizedEvent() {}
}
