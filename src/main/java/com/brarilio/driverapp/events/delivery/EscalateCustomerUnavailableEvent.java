/*
 * Event for a customer-unavailable escalation: the success flag and optional error text go to
 * BaseApiEvent, and the delivery's id is kept here.
 */
package com.brarilio.driverapp.events.delivery;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;

/**
 * 
 */
public class EscalateCustomerUnavailableEvent extends BaseApiEvent {
    public final String deliveryId;

    public EscalateCustomerUnavailableEvent(final boolean isSuccess,
              final String deliveryId,
              @Nullable final String error) {
        super(isSuccess, error);
        this.deliveryId = deliveryId;
    }
}
