/*
 * Declares the Observable-based operations for deliveries that can be assigned ahead of time. They
 * cover browsing the available deliveries, and claiming or releasing a scheduled order for a dash.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.Delivery;

import java.util.Date;
import java.util.List;

import rx.Observable;

public interface EarlyAssignOrdersDataSource {
    Observable<List<Delivery>> refreshAvailablePreassignDeliveries();

    Observable<List<Delivery>> getAvailablePreassignDeliveries();

    Observable<List<Delivery>> getAvailablePreassignDeliveriesForDay(Date day);

    Observable<Delivery> getPreassignDelivery(@NonNull String orderId);

    Observable<List<Delivery>> getClaimedOrdersForDash(String dashId);

    Observable<Delivery> claimScheduledOrder(@NonNull  String storNumber);

    Observable<Delivery> unassignScheduledOrder(@NonNull String deliveryId, @NonNull String dashId);
}
