// Stand-in for com.mapbox.mapboxsdk.annotations.IconFactory (Mapbox Android SDK 5.x).
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;

public final class IconFactory {
    private static final IconFactory INSTANCE = new IconFactory();

    private IconFactory() {
    }

    public static IconFactory getInstance(Context context) {
        return INSTANCE;
    }

    public Icon fromResource(int resourceId) {
        // Decodes nothing; the SDK turns the resource into a bitmap.
        return new Icon(resourceId, null);
    }

    public Icon fromBitmap(Bitmap bitmap) {
        return new Icon(0, bitmap);
    }
}
