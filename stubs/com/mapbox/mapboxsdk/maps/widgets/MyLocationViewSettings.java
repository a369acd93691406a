// Stand-in for com.mapbox.mapboxsdk.maps.widgets.MyLocationViewSettings (Mapbox Android SDK 5.x):
// how the user's location is drawn, kept as set.
package com.mapbox.mapboxsdk.maps.widgets;

import android.graphics.drawable.Drawable;

/**
 * Setters here only store values, unlike Mapbox, where they also hand the state and drawables to
 * the map's location view.
 */
public class MyLocationViewSettings {
    private boolean enabled;
    private Drawable backgroundDrawable;
    private int[] backgroundOffset;
    private Drawable foregroundDrawable;
    private Drawable foregroundBearingDrawable;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable, int[] padding) {
        this.backgroundDrawable = backgroundDrawable;
        this.backgroundOffset = padding;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setForegroundDrawable(Drawable foregroundDrawable, Drawable foregroundBearingDrawable) {
        this.foregroundDrawable = foregroundDrawable;
        this.foregroundBearingDrawable = foregroundBearingDrawable;
    }

    public Drawable getForegroundDrawable() {
        return foregroundDrawable;
    }

    public Drawable getForegroundBearingDrawable() {
        return foregroundBearingDrawable;
    }
}
