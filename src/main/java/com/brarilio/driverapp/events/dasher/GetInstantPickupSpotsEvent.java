package com.brarilio.driverapp.events.dasher;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;

/**
 * Posted when the instant pickup spots have been stored.
 */
public class GetInstantPickupSpotsEvent extends BaseApiEvent {
    public GetInstantPickupSpotsEvent(final boolean isSuccess, @Nullable final String error) {
        super(isSuccess, error);
    }
}
