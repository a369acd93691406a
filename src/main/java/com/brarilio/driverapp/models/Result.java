/*
 * Holds either a success value or a failure throwable; the constructor used sets isSuccessful, and
 * getValue returns the stored value cast to the caller's type.
 */
package com.brarilio.driverapp.models;

public class Result {
    private boolean isSuccessful;
    private Throwable throwable;
    private Object value;

    /**
     * A null value still counts as success.
     */
    public Result(Object value) {
        this.throwable = null;
        this.value = null;

        this.value = value;
        this.isSuccessful = true;
    }

    public Result(Throwable throwable) {
        this.throwable = null;
        this.value = null;

        this.throwable = throwable;
        this.isSuccessful = false;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public <T> T getValue() {
        try {
            return (T) value;
        } catch(ClassCastException e) {
            return null;
        }
    }

}
