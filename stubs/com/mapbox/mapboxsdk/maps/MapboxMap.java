// Stand-in for com.mapbox.mapboxsdk.maps.MapboxMap (Mapbox Android SDK 5.x; the real map renders
// with native code): keeps what the app sets (style, markers, polylines, polygons, selected
// markers, camera, settings and listeners) and draws nothing. Camera moves happen at once.
package com.mapbox.mapboxsdk.maps;

import android.support.annotation.NonNull;
import android.view.View;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerView;
import com.mapbox.mapboxsdk.annotations.MarkerViewManager;
import com.mapbox.mapboxsdk.annotations.MarkerViewOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.widgets.MyLocationViewSettings;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    private final UiSettings uiSettings = new UiSettings();
    private final TrackingSettings trackingSettings = new TrackingSettings();
    private final MyLocationViewSettings myLocationViewSettings = new MyLocationViewSettings();
    private final MarkerViewManager markerViewManager = new MarkerViewManager();
    private final MapboxMapOptions options;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Marker> selectedMarkers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private String styleUrl;
    private boolean myLocationEnabled;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private CameraUpdate lastCameraUpdate;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapClickListener onMapClickListener;

    MapboxMap(MapboxMapOptions options) {
        this.options = options != null ? options : new MapboxMapOptions();
    }

    public MapboxMapOptions getOptions() {
        return options;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public TrackingSettings getTrackingSettings() {
        return trackingSettings;
    }

    public MyLocationViewSettings getMyLocationViewSettings() {
        return myLocationViewSettings;
    }

    public MarkerViewManager getMarkerViewManager() {
        return markerViewManager;
    }

    public void setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Stored with no permission check, unlike the SDK, which logs an error and leaves location
        // off when location permissions are not granted.
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void animateCamera(CameraUpdate update) {
        lastCameraUpdate = update;
        cameraPosition = update.getCameraPosition(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The last camera move, with its bounds and paddings; null before the first. */
    public CameraUpdate getLastCameraUpdate() {
        return lastCameraUpdate;
    }

    public MarkerView addMarker(MarkerViewOptions markerOptions) {
        MarkerView marker = markerOptions.getMarker();
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void selectMarker(Marker marker) {
        // Earlier selections stay selected, unlike the SDK, which deselects the other markers
        // first unless concurrent info windows are allowed, and that is off by default.
        if (markers.contains(marker) && !selectedMarkers.contains(marker)) {
            selectedMarkers.add(marker);
        }
    }

    public List<Marker> getSelectedMarkers() {
        return new ArrayList<>(selectedMarkers);
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        Polyline polyline = polylineOptions.getPolyline();
        polylines.add(polyline);
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public Polygon addPolygon(PolygonOptions polygonOptions) {
        Polygon polygon = polygonOptions.getPolygon();
        polygons.add(polygon);
        return polygon;
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Removes every marker, polyline and polygon. */
    public void clear() {
        selectedMarkers.clear();
        markers.clear();
        polylines.clear();
        polygons.clear();
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return onInfoWindowClickListener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public interface OnInfoWindowClickListener {
        boolean onInfoWindowClick(@NonNull Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnMarkerViewClickListener {
        boolean onMarkerClick(@NonNull Marker marker, @NonNull View view, @NonNull MarkerViewAdapter adapter);
    }

    /** Makes the views of marker views. */
    public abstract static class MarkerViewAdapter {
    }
}
