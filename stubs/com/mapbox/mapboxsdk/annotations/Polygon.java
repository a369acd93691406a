// Stand-in for com.mapbox.mapboxsdk.annotations.Polygon (Mapbox Android SDK 5.x): a filled area
// on the map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final List<LatLng> points;
    private final int fillColor;
    private final float alpha;

    Polygon(List<LatLng> points, int fillColor, float alpha) {
        this.points = new ArrayList<>(points);
        this.fillColor = fillColor;
        this.alpha = alpha;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getAlpha() {
        return alpha;
    }
}
