package com.brarilio.driverapp.events.delivery;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;

/**
 * Result of a change to the delivery with id deliveryId. patchType tells which change it was, as
 * the posters number them (1 confirmed, 2 arrived at store, 4 dropped off, 5 claimed, 8 unassigned,
 * 9 arrived at customer, 10 tip receipt submitted ...).
 */
public class PatchDeliveryEvent extends BaseApiEvent {
    public final String deliveryId;
    public final int patchType;

    public PatchDeliveryEvent(final boolean isSuccess,
                              final String deliveryId,
                              final int patchType,
                              @Nullable final String error) {
        super(isSuccess, error);
        this.deliveryId = deliveryId;
        this.patchType = patchType;
    }
}
