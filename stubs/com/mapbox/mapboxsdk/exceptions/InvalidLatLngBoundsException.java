// Stand-in for com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException (Mapbox Android SDK
// 5.x): thrown by LatLngBounds.Builder.build() with fewer than two points.
package com.mapbox.mapboxsdk.exceptions;

public class InvalidLatLngBoundsException extends RuntimeException {
    public InvalidLatLngBoundsException(int latLngsListSize) {
        super("Cannot create a LatLngBounds from " + latLngsListSize + " items");
    }
}
