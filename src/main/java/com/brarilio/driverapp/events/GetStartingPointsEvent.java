/*
 * Signals whether a starting points request succeeded, with an optional error message and no
 * payload.
 */
package com.brarilio.driverapp.events;

import android.support.annotation.Nullable;

public class GetStartingPointsEvent extends BaseApiEvent {

    public GetStartingPointsEvent(final boolean isSuccess, @Nullable final String error) {
        super(isSuccess, error);
    }
}
