// Stand-in for com.mapbox.mapboxsdk.annotations.MarkerView (Mapbox Android SDK 5.x): a marker
// drawn as a view, with its anchor (fractions of the icon's width and height).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MarkerView extends Marker {
    private final float anchorU;
    private final float anchorV;

    MarkerView(LatLng position, String title, String snippet, Icon icon, float anchorU, float anchorV) {
        super(position, title, snippet, icon);
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
