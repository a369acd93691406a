/*
 * Result of patching a dash: it carries the updated Shift and an int patchType naming the kind of
 * change, using the constants declared in this class.
 */
package com.brarilio.driverapp.events.dash;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;
import com.brarilio.driverapp.models.Shift;

/**
 * Model for a patch dash API event
 */
public class PatchDashEvent extends BaseApiEvent {
    public static final int STORE_ARRIVAL = 6;
    public static final int PAUSE = 6;
    public static final int EDIT = 5;
    public static final int EXTEND = 4;
    public static final int RESUME = 3;
    public static final int CHECK_OUT = 2;
    public final Shift patchedDash;
    /**
     * Any int is accepted; the constructor does not check it against the constants above.
     */
    public final int patchType;

    public PatchDashEvent(final boolean isSuccess, final Shift patchedDash, final int patchType, @Nullable final String error) {
        super(isSuccess, error);
        this.patchedDash = patchedDash;
        this.patchType = patchType;
    }
}
