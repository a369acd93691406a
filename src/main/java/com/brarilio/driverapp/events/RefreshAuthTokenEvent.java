/*
 * Signals whether an auth token refresh succeeded, with an optional error and no payload.
 */
package com.brarilio.driverapp.events;

import android.support.annotation.Nullable;

public class RefreshAuthTokenEvent extends BaseApiEvent {
    public RefreshAuthTokenEvent(final boolean isSuccess, @Nullable final String error) {
        super(isSuccess, error);
    }
}
