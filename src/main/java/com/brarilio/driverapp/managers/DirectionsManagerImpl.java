/*
 * Serves route directions from an in-memory map keyed by the exact sequence of points, and calls
 * MapboxApi on a miss, storing each response that call emits. Route gives point lists value-based
 * equality, so separately built lists with the same coordinates in the same order hit one entry.
 * Expiry empties the whole map, and it happens only on a miss that comes more than an hour after
 * the last clear.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.api.MapboxApi;
import com.mapbox.directions.service.models.DirectionsResponse;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;

/**
 * Fetches directions from Mapbox and caches them in memory.
 */
@Singleton
public class DirectionsManagerImpl implements DirectionsManager {

    private static final int CACHE_EXPIRATION_TIME_IN_MINUTES = 60;

    @VisibleForTesting
    Map<Route, DirectionsResponse> directions = new HashMap<>();

    private DateTime lastClearTime = DateTime.now();

    @Inject
    MapboxApi mapboxApi;

    @Inject
    public DirectionsManagerImpl(MapboxApi mapboxApi) {
        this.mapboxApi = mapboxApi;
    }

    @Override
    public Observable<DirectionsResponse> getDirections(@NonNull final List<LatLng> route) {
        // A hit is returned with no age check, so an entry stays usable until a miss triggers the
        // hourly clear. For example, with the last clear at 9:00, a hit at 10:30 still returns the
        // cached response.
        DirectionsResponse cachedResponse = directions.get(new Route(route));
        if (cachedResponse != null) {
            return Observable.just(cachedResponse);
        }
        else {
            // Clear the cache periodically
            if (DateTime.now().isAfter(lastClearTime.plusMinutes(CACHE_EXPIRATION_TIME_IN_MINUTES))) {
                directions.clear();
                lastClearTime = DateTime.now();
            }

            return mapboxApi.getDirections(route).doOnNext(
                    new Action1<DirectionsResponse>() {
                        @Override
                        public void call(DirectionsResponse directionsResponse) {
                            // The response is stored only when the returned Observable is
                            // subscribed and emits. A failed request stores nothing, so the next
                            // call for that route asks Mapbox again.
                            directions.put(new Route(route), directionsResponse);
                        }
                    });
        }
    }

    /**
     * A wrapper for a list of mapbox LatLng. Used to provide a custom equals and hashcode method.
     */
    @VisibleForTesting
    static class Route {
        private final List<LatLng> route;

        Route(@NonNull List<LatLng> route) {
            this.route = route;
        }

        @Override
        public int hashCode() {
            // The hash sums latitude plus longitude over all points, so it ignores their order.
            // For example, (1,2),(3,4) and its reverse both hash from 10.0, and equals then tells
            // them apart by position.
            double hashInput = 0;
            for (LatLng entry : route) {
                hashInput += entry.getLatitude() + entry.getLongitude();
            }
            return Double.valueOf(hashInput).hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Route)) {
                return false;
            }

            List<LatLng> other = ((Route) o).route;
            if (other.size() != route.size()) {
                return false;
            }

            // Each point must match the point at the same position in the other list.
            for (int i = 0; i < route.size(); i++) {
                LatLng thisEntry = other.get(i);
                LatLng otherEntry = route.get(i);

                if (!(thisEntry.getLatitude() == otherEntry.getLatitude() &&
                      thisEntry.getLongitude() == otherEntry.getLongitude())) {
                    return false;
                }
            }
            return true;
        }
    }
}
