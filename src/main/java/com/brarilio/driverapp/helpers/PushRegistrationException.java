/*
 * Checked exception carrying a message, a cause, or both, each passed straight to Exception's
 * matching constructor; callers must catch or declare it.
 */
package com.brarilio.driverapp.helpers;

public class PushRegistrationException extends Exception {
    public PushRegistrationException(String message) {
        super(message);
    }

    public PushRegistrationException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public PushRegistrationException(Throwable throwable) {
        super(throwable);
    }
}
