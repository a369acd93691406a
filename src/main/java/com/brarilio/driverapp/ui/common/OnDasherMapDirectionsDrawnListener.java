/*
 * Single-method callback that hands a DirectionsResponse to whoever implements it.
 */
package com.brarilio.driverapp.ui.common;

import com.mapbox.directions.service.models.DirectionsResponse;

public interface OnDasherMapDirectionsDrawnListener {
    void onDirectionDrawn(DirectionsResponse directionsResponse);
}
