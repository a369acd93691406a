/*
 * Event for fetching a dash's deliveries: the success flag and optional error text go to
 * BaseApiEvent, and the dash's id is kept here.
 */
package com.brarilio.driverapp.events.delivery;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;

/**
 * 
 */
public class GetAllDeliveriesEvent extends BaseApiEvent {
    public final String dashId;

    public GetAllDeliveriesEvent(final boolean isSuccess,
              final String dashId,
              @Nullable final String error) {
        super(isSuccess, error);
        this.dashId = dashId;
    }
}
