/*
 * Result of fetching all scheduled dashes as Shift objects. The constructor keeps the caller's
 * list reference without copying it, so later changes to that list show through here.
 */
package com.brarilio.driverapp.events.dash;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;
import com.brarilio.driverapp.models.Shift;

import java.util.List;

public class GetAllDashesEvent extends BaseApiEvent {
    public final List<Shift> scheduledDashes;

    public GetAllDashesEvent(final boolean isSuccess,
                             final List<Shift> scheduledDashes,
                             @Nullable final String error) {
        super(isSuccess, error);
        this.scheduledDashes = scheduledDashes;

    }
}
