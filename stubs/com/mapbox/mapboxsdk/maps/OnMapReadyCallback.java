// Stand-in for com.mapbox.mapboxsdk.maps.OnMapReadyCallback (Mapbox Android SDK 5.x).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
