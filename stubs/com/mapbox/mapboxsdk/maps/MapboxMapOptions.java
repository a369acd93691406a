// Stand-in for com.mapbox.mapboxsdk.maps.MapboxMapOptions (Mapbox Android SDK 5.x): options a
// map is created with, passed to SupportMapFragment in its arguments under "MapboxMapOptions".
package com.mapbox.mapboxsdk.maps;

import android.os.Parcel;
import android.os.Parcelable;

public class MapboxMapOptions implements Parcelable {
    private boolean textureMode;

    public MapboxMapOptions() {
    }

    /** Draw into a TextureView instead of a SurfaceView. */
    public MapboxMapOptions textureMode(boolean textureMode) {
        this.textureMode = textureMode;
        return this;
    }

    public boolean getTextureMode() {
        return textureMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textureMode ? 1 : 0);
    }

    public static final Creator<MapboxMapOptions> CREATOR = new Creator<MapboxMapOptions>() {
        @Override
        public MapboxMapOptions createFromParcel(Parcel in) {
            return new MapboxMapOptions().textureMode(in.readInt() != 0);
        }

        @Override
        public MapboxMapOptions[] newArray(int size) {
            return new MapboxMapOptions[size];
        }
    };
}
