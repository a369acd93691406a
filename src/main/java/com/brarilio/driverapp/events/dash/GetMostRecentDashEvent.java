/*
 * Result of looking up the most recent dash: a Shift marked nullable, with an int state code
 * annotated as DashManager's MostRecentDashState.
 */
package com.brarilio.driverapp.events.dash;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;

public class GetMostRecentDashEvent extends BaseApiEvent {
    public final Shift mostRecentDash;
    /**
     * The annotation is only for tooling checks; at runtime any int can be stored here.
     */
    public final @DashManager.MostRecentDashState int dashState;

    public GetMostRecentDashEvent(final boolean isSuccess,
                                  @Nullable final Shift mostRecentDash,
                                  @DashManager.MostRecentDashState final int dashState,
                                  final String error) {
        super(isSuccess, error);
        this.mostRecentDash = mostRecentDash;
        this.dashState = dashState;
    }
}
