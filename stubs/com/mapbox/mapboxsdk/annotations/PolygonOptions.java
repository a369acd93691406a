// Stand-in for com.mapbox.mapboxsdk.annotations.PolygonOptions (Mapbox Android SDK 5.x).
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Color;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor = Color.BLACK;
    private float alpha = 1f;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /** A new Polygon with these settings; later changes to the options don't reach it. */
    public Polygon getPolygon() {
        return new Polygon(points, fillColor, alpha);
    }
}
