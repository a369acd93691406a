// Stand-in for com.mapbox.mapboxsdk.maps.SupportMapFragment (Mapbox Android SDK 5.x; the real
// MapView loads native libraries): a support Fragment whose view is a plain empty FrameLayout.
// The map is made with the view (with the MapboxMapOptions of the arguments, if any) and let go
// with it; getMapAsync calls back on the main looper once the map is there.
package com.mapbox.mapboxsdk.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private MapboxMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        MapboxMapOptions options = getArguments() != null
                ? (MapboxMapOptions) getArguments().getParcelable("MapboxMapOptions") : null;
        map = new MapboxMap(options);
        if (!pendingCallbacks.isEmpty()) {
            postCallbacks();
        }
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        if (map != null) {
            postCallbacks();
        }
    }

    private void postCallbacks() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (map == null) {
                    return;
                }
                List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(map);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }
}
