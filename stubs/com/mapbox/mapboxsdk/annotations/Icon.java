// Stand-in for com.mapbox.mapboxsdk.annotations.Icon (Mapbox Android SDK 5.x): a marker image,
// from a drawable resource or a bitmap.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public class Icon {
    private final int resourceId;
    private final Bitmap bitmap;

    Icon(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** 0 for an icon made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** Null for an icon made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
