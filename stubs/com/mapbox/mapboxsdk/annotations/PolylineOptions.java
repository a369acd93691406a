// Stand-in for com.mapbox.mapboxsdk.annotations.PolylineOptions (Mapbox Android SDK 5.x).
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Color;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color = Color.BLACK;
    private float width = 10;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    /** A new Polyline with these settings. */
    public Polyline getPolyline() {
        // Makes a fresh Polyline on each call, unlike Mapbox, whose options fill and return one
        // Polyline.
        return new Polyline(points, color, width);
    }
}
