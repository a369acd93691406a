// Stand-in for com.mapbox.mapboxsdk.camera.CameraUpdate (Mapbox Android SDK 5.x): a camera move,
// either to a point and zoom or to fit bounds with paddings (in pixels).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Double zoom;
    private final LatLngBounds bounds;
    private final int[] padding;

    CameraUpdate(LatLng target, Double zoom, LatLngBounds bounds, int[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** Null when the move fits bounds. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    /** Left, top, right, bottom; null when the move goes to a point. */
    public int[] getPadding() {
        return padding;
    }

    /** The new camera; a bounds move looks at the centre of the bounds and keeps the zoom. */
    public CameraPosition getCameraPosition(CameraPosition current) {
        double currentZoom = current != null ? current.zoom : 0;
        if (bounds != null) {
            return new CameraPosition(bounds.getCenter(), currentZoom);
        }
        return new CameraPosition(target, zoom != null ? zoom : currentZoom);
    }
}
