/*
 * Reduces a Delivery to one of seven integer state constants. It checks the delivery's flags in a
 * fixed priority order, and the first check that matches decides the result.
 */
package com.brarilio.driverapp.ui.onDash;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.Delivery;

public class DeliveryStateCalculator {

    public static final int DELIVERY_STATE_NOT_READY = 1;
    public static final int DELIVERY_STATE_REQUIRES_DASHER_PLACE = 2;
    public static final int DELIVERY_STATE_PLACED_BY_DASHER = 3;
    public static final int DELIVERY_STATE_BEING_PLACED = 4;
    public static final int DELIVERY_STATE_PICK_UP_PAY = 5;
    public static final int DELIVERY_STATE_PICK_UP_PREPAID = 6;
    public static final int DELIVERY_STATE_DROP_OFF = 7;


    /**
     * Order decides the result. A picked-up delivery returns DROP_OFF even if isReadyForPickup is
     * false, and a not-ready delivery returns NOT_READY before its protocol is examined.
     */
    public static int getDeliveryState(@NonNull Delivery delivery) {

        String orderProtocol = delivery.orderProtocol;

        if (delivery.isPickedUp()) {
            return DELIVERY_STATE_DROP_OFF;
        }

        if (!delivery.isReadyForPickup) {
            return DELIVERY_STATE_NOT_READY;
        }

        // orderProtocol must be non-null once this line is reached, because equals is called on
        // it. For DASHER_PLACE, a non-null actualOrderPlaceTime gives PLACED_BY_DASHER (3);
        // otherwise the result is REQUIRES_DASHER_PLACE (2), and isBeingPlaced is never consulted.
        if (orderProtocol.equals("DASHER_PLACE")) {
            return delivery.actualOrderPlaceTime != null ? DELIVERY_STATE_PLACED_BY_DASHER : DELIVERY_STATE_REQUIRES_DASHER_PLACE;
        }

        if(delivery.isBeingPlaced()) {
            return DELIVERY_STATE_BEING_PLACED;
        }

        if (delivery.tellDasherToPlaceOrder()) {
            return DELIVERY_STATE_REQUIRES_DASHER_PLACE;
        }

        // Fallback for a ready, unpicked order that no earlier check caught. It returns
        // PICK_UP_PAY (5) when a payment card is required and PICK_UP_PREPAID (6) otherwise.
        return delivery.requiresPaymentCard
                ? DELIVERY_STATE_PICK_UP_PAY
                : DELIVERY_STATE_PICK_UP_PREPAID;
    }
}
