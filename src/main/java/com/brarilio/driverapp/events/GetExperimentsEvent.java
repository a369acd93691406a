/*
 * Signals only whether the experiments request succeeded and, if not, gives its optional error
 * message.
 */
package com.brarilio.driverapp.events;

import android.support.annotation.Nullable;

public class GetExperimentsEvent extends BaseApiEvent {

    public GetExperimentsEvent(final boolean isSuccess, @Nullable final String error) {
        super(isSuccess, error);
    }
}
