/*
 * Request to navigate, identified by an int item id; SCHEDULE is a named constant for such ids.
 */
package com.brarilio.driverapp.events;

public class RequestNavigationEvent {
    public static final int SCHEDULE = 1;
    public final int navigationItemId;

    public RequestNavigationEvent(final int navigationItemId) {
        this.navigationItemId = navigationItemId;
    }
}
