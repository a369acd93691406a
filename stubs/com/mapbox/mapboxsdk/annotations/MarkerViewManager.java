// Stand-in for com.mapbox.mapboxsdk.annotations.MarkerViewManager (Mapbox Android SDK 5.x): keeps
// the listener for clicks on marker views.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public class MarkerViewManager {
    private MapboxMap.OnMarkerViewClickListener onMarkerViewClickListener;

    public void setOnMarkerViewClickListener(MapboxMap.OnMarkerViewClickListener listener) {
        this.onMarkerViewClickListener = listener;
    }

    public MapboxMap.OnMarkerViewClickListener getOnMarkerViewClickListener() {
        return onMarkerViewClickListener;
    }
}
