/*
 * Result of deleting a dash: the shift id it concerns, together with the inherited success flag
 * and optional error message.
 */
package com.brarilio.driverapp.events.dash;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;

public class DeleteDashEvent extends BaseApiEvent {
    public final String shiftId;

    public DeleteDashEvent(final boolean isSuccess,
                           final String shiftId,
                           @Nullable final String error) {
        super(isSuccess, error);
        this.shiftId = shiftId;
    }
}
