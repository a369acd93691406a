// Stand-in for com.mapbox.mapboxsdk.maps.TrackingSettings (Mapbox Android SDK 5.x): whether the
// camera follows the user's location (mode 0 = it does not).
package com.mapbox.mapboxsdk.maps;

public final class TrackingSettings {
    private int myLocationTrackingMode;

    TrackingSettings() {
    }

    public void setMyLocationTrackingMode(int myLocationTrackingMode) {
        this.myLocationTrackingMode = myLocationTrackingMode;
    }

    public int getMyLocationTrackingMode() {
        return myLocationTrackingMode;
    }
}
