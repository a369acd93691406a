package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;

import com.mapbox.directions.service.models.DirectionsResponse;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import rx.Observable;

/**
 * An interface to encapsulate fetching directions for a route.
 */
public interface DirectionsManager {

    /**
     * @param route the points of the route
     * @return An observable of the directions for the route
     */
    Observable<DirectionsResponse> getDirections(@NonNull List<LatLng> route);

}
