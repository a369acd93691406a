/*
 * Result of a pay estimate request: the constructor's int amount is stored as payEstimate,
 * alongside the inherited success flag and optional error.
 */
package com.brarilio.driverapp.events;

import android.support.annotation.Nullable;

public class GetPayEstimateEvent extends BaseApiEvent {
    public final int payEstimate;

    public GetPayEstimateEvent(final boolean isSuccess,
                               final int amount,
                               @Nullable final String error) {
        super(isSuccess, error);
        this.payEstimate = amount;
    }
}
