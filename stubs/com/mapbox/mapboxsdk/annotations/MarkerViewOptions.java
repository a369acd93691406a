// Stand-in for com.mapbox.mapboxsdk.annotations.MarkerViewOptions (Mapbox Android SDK 5.x): the
// settings a MarkerView is made from.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MarkerViewOptions {
    private LatLng position;
    private String title;
    private String snippet;
    private Icon icon;
    private float anchorU = 0.5f;
    private float anchorV = 1f;

    public MarkerViewOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerViewOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerViewOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerViewOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public MarkerViewOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    /** A new MarkerView with these settings. */
    public MarkerView getMarker() {
        // A null position is accepted here, unlike the SDK, which throws
        // InvalidMarkerPositionException.
        return new MarkerView(position, title, snippet, icon, anchorU, anchorV);
    }
}
