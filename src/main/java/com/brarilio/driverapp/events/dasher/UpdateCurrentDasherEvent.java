package com.brarilio.driverapp.events.dasher;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;

/**
 * Posted when the current dasher has been stored, or could not be fetched.
 */
public class UpdateCurrentDasherEvent extends BaseApiEvent {
    public UpdateCurrentDasherEvent(final boolean isSuccess, @Nullable final String error) {
        super(isSuccess, error);
    }
}
