package com.brarilio.driverapp.events;

/**
 * Result of an API call whose subclasses set the success flag and the error text themselves and
 * expose them through getters.
 */
public class ApiEvent {
    protected boolean success;
    protected String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
