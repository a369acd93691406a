/*
 * Keeps an in-memory copy of the scheduled deliveries a driver can still claim, and of the
 * deliveries already claimed for each dash, so the screens can be served without calling the API
 * every time. The available-orders map is replaced as a whole on each API fetch and stamped with
 * the fetch time. Reads within five minutes of that stamp are answered from memory. Claimed lists
 * are keyed by dash id and are reloaded through getClaimedOrdersForDash. Claiming and unassigning
 * change both maps and call DashManager.refreshCache so its data matches.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.MultiMap;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.DeliveryHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Singleton
public class EarlyAssignOrdersManager implements EarlyAssignOrdersDataSource {

    /**
     * How long, in minutes after the last API fetch, the cached available orders are served
     * instead of fetching again.
     */
    private static final int AVAILABLE_ORDERS_EXPIRE_TIME_IN_MINUTES = 5;

    private DasherStateManager dasherStateManager;
    private DashManager dashManager;

    private DeliveryHelper deliveryHelper;

    private DeliveryApi deliveryApi;

    /**
     * Time of the last successful fetch of available orders. It is null until the first fetch,
     * which makes the cache count as expired.
     */
    private DateTime availableOrdersUpdatedAt = null;

    /**
     * Available orders keyed by delivery id. A fetch swaps in a new map rather than clearing this
     * one, and a repeated id in one response keeps the last delivery with that id.
     */
    private Map<String, Delivery> availableOrdersById = new HashMap<>();
    /**
     * Claimed deliveries keyed by dash id; claimScheduledOrder uses delivery.shiftId as that key.
     * An empty API result removes the key instead of storing an empty list.
     */
    private Map<String, List<Delivery>> claimedOrders = new HashMap<>();

    public EarlyAssignOrdersManager(final DeliveryApi deliveryApi, DasherStateManager dasherStateManager, DashManager dashManager, DeliveryHelper deliveryHelper) {
        this.deliveryApi = deliveryApi;
        this.dasherStateManager = dasherStateManager;
        this.dashManager = dashManager;
        this.deliveryHelper = deliveryHelper;
    }

    /**
     * Get the available preassign deliveries
     */
    @Override
    public Observable<List<Delivery>> getAvailablePreassignDeliveries() {
        // Example: after a fetch at 10:00, a call at 10:04 is answered from the map, and a call at
        // 10:06 goes to the API.
        if (hasAvailableDriveDeliveriesExpired()) {
            return getAvailablePreassignDeliveriesFromApi();
        } else {
            // Copies the values into a new list so callers do not hold a live view of the map.
            return Observable.just(new ArrayList<>(availableOrdersById.values()));
        }
    }

    /**
     * Get the available preassign deliveries from the API, replacing the cached map.
     */
    @Override
    public Observable<List<Delivery>> refreshAvailablePreassignDeliveries() {
        return getAvailablePreassignDeliveriesFromApi();
    }

    /**
     * Get the preassign delivery for the given delivery id.
     */
    @Override
    public Observable<Delivery> getPreassignDelivery(@NonNull String deliveryId) {
        // Looks in the available orders first and then scans every claimed list. If the id is in
        // neither, it returns an empty observable and never calls the API.
        if (availableOrdersById.containsKey(deliveryId)) {
            return Observable.just(availableOrdersById.get(deliveryId));
        }

        for (List<Delivery> claimedOrdersList : claimedOrders.values()) {
            for (Delivery delivery : claimedOrdersList) {
                if (deliveryId.equals(delivery.id)) {
                    return Observable.just(delivery);
                }
            }
        }
        return Observable.empty();
    }

    /**
     * Compares the available entries expire time with the current time.
     *
     * @return True, if the available orders have expired.
     */
    private boolean hasAvailableDriveDeliveriesExpired() {
        // isBefore is strict, so the cache expires only after more than five minutes. At exactly
        // five minutes it is still served.
        return availableOrdersUpdatedAt == null
                || availableOrdersUpdatedAt.plusMinutes(AVAILABLE_ORDERS_EXPIRE_TIME_IN_MINUTES).isBefore(DateTime.now());
    }


    /**
     * Get the available preassign deliveries whose pickup time falls on the given day.
     */
    @Override
    public Observable<List<Delivery>> getAvailablePreassignDeliveriesForDay(final Date selectedDay) {
        // May trigger an API fetch if the cache has expired. It keeps each delivery for which
        // DateHelper.isSameDay returns true for the selected day and the pickup time from
        // DeliveryHelper, and emits them as one list.
        return getAvailablePreassignDeliveries()
                .flatMap(new Func1<List<Delivery>, Observable<List<Delivery>>>() {
                    @Override
                    public Observable<List<Delivery>> call(List<Delivery> deliveries) {
                        return Observable.from(deliveries)
                                .filter(new Func1<Delivery, Boolean>() {
                                    @Override
                                    public Boolean call(Delivery delivery) {
                                        return DateHelper.isSameDay(selectedDay, deliveryHelper.getPickupTime(delivery));
                                    }
                                }).toList();
                    }
                });
    }

    private Observable<List<Delivery>> getAvailablePreassignDeliveriesFromApi() {
        // The response is collected into a separate map and assigned in one step, so readers never
        // see a half-filled map. If the API call errors, the mapping function is skipped and the
        // old map and timestamp stay as they were.
        final Map<String, Delivery> newAvailableOrdersById = new HashMap<>();

        return deliveryApi.getAllPreassignDeliveries().flatMap(new Func1<List<Delivery>, Observable<List<Delivery>>>() {
            @Override
            public Observable<List<Delivery>> call(List<Delivery> preassignDeliveries) {
                for (Delivery delivery : preassignDeliveries) {
                    newAvailableOrdersById.put(delivery.id, delivery);
                }
                availableOrdersById = newAvailableOrdersById;
                // Resets the five-minute window only after the new map is in place.
                availableOrdersUpdatedAt = DateTime.now();
                return Observable.just(preassignDeliveries);
            }
        });
    }

    /**
     * Get all the claimed orders for the given dash.  This will refresh
     * the cached list.
     */
    @Override
    public Observable<List<Delivery>> getClaimedOrdersForDash(final String dashId) {
        // Always goes to the API and overwrites this dash's cached list with the result.
        return getClaimedOrdersFromApi(dashId).flatMap(new Func1<List<Delivery>, Observable<List<Delivery>>>() {
            @Override
            public Observable<List<Delivery>> call(List<Delivery> deliveries) {
                // Removing the key for an empty result means getPreassignDelivery does not scan an
                // empty list for this dash.
                if (deliveries.isEmpty()) {
                    claimedOrders.remove(dashId);
                } else {
                    claimedOrders.put(dashId, deliveries);
                }
                // toList emits a new list, so callers do not get the instance stored in
                // claimedOrders.
                return Observable.from(deliveries).toList();
            }
        });
    }

    /**
     * Claim a scheduled delivery.
     */
    @Override
    public Observable<Delivery> claimScheduledOrder(@NonNull final String deliveryId) {
        // Steps in order: load the dasher, claim through the API with the dasher id, update both
        // caches, refresh DashManager, reload the claimed list for the delivery's shift, and
        // finally emit the claimed delivery itself rather than the list.
        return dasherStateManager.getDasher().flatMap(new Func1<Dasher, Observable<Delivery>>() {
            @Override
            public Observable<Delivery> call(Dasher dasher) {
                final Map<String, Object> params = new HashMap<>();
                params.put("dasher", dasher.id);

                return deliveryApi.service.claimScheduledOrder(deliveryId, params, DeliveryApi.createDeliveryFieldParams());
            }
        }).flatMap(new Func1<Delivery, Observable<Delivery>>() {
            @Override
            public Observable<Delivery> call(final Delivery delivery) {
                // Drops the old claimed list before reloading it. Removing the id from the
                // available orders stops the claimed delivery being offered again before the next
                // fetch.
                claimedOrders.remove(delivery.shiftId);
                availableOrdersById.remove(deliveryId);
                dashManager.refreshCache();
                // The delivery is emitted only after the claimed-list reload finishes. An error in
                // that reload reaches the subscriber even though the claim call itself succeeded.
                return getClaimedOrdersForDash(delivery.shiftId)
                        .flatMap(new Func1<List<Delivery>, Observable<Delivery>>() {
                            @Override
                            public Observable<Delivery> call(List<Delivery> deliveries) {
                                // getClaimedOrdersForDash emits one list, so this emits the
                                // claimed delivery once.
                                return Observable.just(delivery);
                            }
                        });
            }
        });
    }

    /**
     * Unclaim a scheduled delivery
     */
    @Override
    public Observable<Delivery> unassignScheduledOrder(@NonNull final String deliveryId, @NonNull String dashId) {
        // The delivery is removed from every claimed list, not just the one for dashId. It is not
        // put back into the available orders; it can reappear there only after a later fetch.
        return deliveryApi.unassignDelivery(deliveryId, dashId, true)
                .doOnNext(new Action1<Delivery>() {
                    @Override
                    public void call(Delivery delivery) {
                        for (List<Delivery> deliveries : claimedOrders.values()) {
                            // Removal goes through the iterator, because removing from the list
                            // inside a for-each loop throws ConcurrentModificationException.
                            Iterator<Delivery> iter = deliveries.iterator();
                            while (iter.hasNext()) {
                                if (deliveryId.equals(iter.next().id)) {
                                    iter.remove();
                                    // Called once for each matching entry removed. A list emptied
                                    // here stays in the map under its dash key.
                                    dashManager.refreshCache();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Gets the active deliveries for the given dash from the API.
     */
    private Observable<List<Delivery>> getClaimedOrdersFromApi(@NonNull String dashId) {
        // Starts from the shared delivery field parameters and adds an "active" flag set to true
        // for the per-dash request.
        final MultiMap<String, Object> params = DeliveryApi.createDeliveryFieldParams();
        params.put("active", true);

        return deliveryApi.service.getAllDeliveriesForDash(dashId, params);
    }
}
