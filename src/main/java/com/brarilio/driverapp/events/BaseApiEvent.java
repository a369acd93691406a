/*
 * Common result for API events: a success flag plus an error message that may be null.
 */
package com.brarilio.driverapp.events;

import android.support.annotation.Nullable;

public class BaseApiEvent {
    public final boolean isSuccess;
    @Nullable
    public final String error;

    public BaseApiEvent(boolean isSuccess, @Nullable String error) {
        this.isSuccess = isSuccess;
        this.error = error;
    }

}
