/*
 * Shows a Mapbox map of on-a-dash locations with markers, a route and a camera framed around them.
 * newInstance packs the list, route index and gesture flag into the arguments bundle, and onCreate
 * reads them back into fields. onCreateView hands the parent the points that make up the route,
 * and onMapReady sets gestures before the parent takes over. redrawMap rebuilds markerViews, which
 * updateCameraPosition later indexes into. updateInstance swaps the list, route index and bottom
 * padding, then repeats the route and redraw steps, and calculatePaddingsAndMoveCamera reads that
 * padding when it frames the camera.
 */
package com.brarilio.driverapp.ui.onDash.common.map;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.MapLauncher;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.ui.common.DasherMapFragment;
import com.brarilio.driverapp.util.BILogger;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerView;
import com.mapbox.mapboxsdk.annotations.MarkerViewOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.maps.UiSettings;

import java.util.ArrayList;
import java.util.List;

public class OnADashMapFragment extends DasherMapFragment {
    public static final String TAG = "OnADashMapFragment";

    /**
     * Argument keys; onCreate must read with the same keys that newInstance writes.
     */
    private static final String ARGUMENT_LATLNGS = "ARGUMENT_LATLNGS";
    private static final String ARGUMENT_ROUTE_TO_INDEX = "ARGUMENT_ROUTE_TO_INDEX";
    private static final String ARGUMENT_ENABLE_GESTURES = "ARGUMENT_ENABLE_GESTURES";
    private List<OnADashLatLng> onADashLatLngs;
    /**
     * Filled in list order by redrawMap, with one entry for each location that has an icon;
     * updateCameraPosition indexes into it by marker position.
     */
    private List<MarkerView> markerViews = new ArrayList<>();
    private int routeToIndex;
    private boolean enableGestures;
    /**
     * Only set through updateInstance, so it stays 0 for a fragment built only from newInstance.
     */
    private int bottomPadding;

    /**
     * Create a new instance for this fragment
     *
     * @param onADashLatLngs - Universal array of latlngs form various map sources
     * @param routeToIndex   - draw route drive upto (inclusive) this index in the @param onADashLatLngs
     * @param enableGestures - enable gestures on map
     * @param textureMode    - use texture mode
     */

    public static OnADashMapFragment newInstance(List<OnADashLatLng> onADashLatLngs, int routeToIndex, boolean enableGestures, boolean textureMode) {
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList only accepts ArrayList.
        arguments.putParcelableArrayList(ARGUMENT_LATLNGS, new ArrayList<>(onADashLatLngs));
        arguments.putInt(ARGUMENT_ROUTE_TO_INDEX, routeToIndex);
        arguments.putBoolean(ARGUMENT_ENABLE_GESTURES, enableGestures);
        if (textureMode) {
            MapboxMapOptions mapboxMapOptions = new MapboxMapOptions().textureMode(true);
            // Stored under the literal key "MapboxMapOptions"; nothing in this class reads it
            // back.
            arguments.putParcelable("MapboxMapOptions", mapboxMapOptions);
        }
        OnADashMapFragment fragment = new OnADashMapFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Update the instance arguments
     *
     * @param onADashLatLngs - Universal array of latlngs for on-a-dash markers
     * @param routeToIndex   - draw route drive upto (inclusive) this index in the @param onADashLatLngs
     */
    public void updateInstance(List<OnADashLatLng> onADashLatLngs, int routeToIndex) {
        updateInstance(onADashLatLngs, routeToIndex, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        onADashLatLngs = arguments.getParcelableArrayList(ARGUMENT_LATLNGS);
        // Missing keys fall back to route index 0 (no route) and gestures enabled.
        routeToIndex = arguments.getInt(ARGUMENT_ROUTE_TO_INDEX, 0);
        enableGestures = arguments.getBoolean(ARGUMENT_ENABLE_GESTURES, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs while the view is built, so the route request is made even before the map is ready.
        drawRouteIfNeeded();
        return view;
    }


    private boolean isDrawBatchMap() {
        // Route indexes above 3 switch every marker to its batch-map icon; for example, 4 uses
        // getDrawableIdForBatchMap and 3 uses getDrawableId.
        return routeToIndex > 3;
    }

    /**
     * Replaces only the fields; the arguments bundle keeps the newInstance values, and onCreate
     * reads those again if the fragment is recreated.
     */
    public void updateInstance(List<OnADashLatLng> onADashLatLngs, int routeToIndex, int bottomPadding) {
        this.onADashLatLngs = onADashLatLngs;
        this.routeToIndex = routeToIndex;
        this.bottomPadding = bottomPadding;
        drawRouteIfNeeded();
        redrawMap();
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        // Gesture flags are applied before delegating to the parent's onMapReady.
        UiSettings uiSettings = mapboxMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(enableGestures);
        uiSettings.setScrollGesturesEnabled(enableGestures);
        uiSettings.setZoomGesturesEnabled(enableGestures);

        super.onMapReady(mapboxMap);
    }

    @Override
    public void redrawMap() {
        super.redrawMap();
        // The parent redraw runs first; with no map yet there is nothing to place markers on.
        if (mapboxMap == null) return;

        // Cleared so marker indexes restart at zero for this pass.
        markerViews.clear();
        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

        for (OnADashLatLng dashLatLng : onADashLatLngs) {
            Integer drawableId;
            if (isDrawBatchMap()) {
                drawableId = dashLatLng.getDrawableIdForBatchMap();
            } else {
                drawableId = dashLatLng.getDrawableId();
            }

            // A location with no icon gets no marker but still counts toward the camera bounds
            // below. When this happens, later marker indexes no longer match location indexes.
            if (drawableId != null) {
                IconFactory iconFactory = IconFactory.getInstance(getContext());
                Icon icon = iconFactory.fromResource(drawableId);
                MarkerViewOptions options = new MarkerViewOptions()
                        .position(dashLatLng.getLatLng())
                        .title(dashLatLng.getDisplayName())
                        .snippet(getString(R.string.on_a_dash_map_snippet))
                        .anchor(dashLatLng.getHorizontalAnchor(), dashLatLng.getVerticalAnchor());
                // set the marker icon
                options.icon(icon);
                MarkerView markerView = mapboxMap.addMarker(options);
                markerViews.add(markerView);
            }

            latLngBoundsBuilder.include(dashLatLng.getLatLng());
        }

        // A tap on an info window matches its position by exact LatLng equality against hot-spot
        // locations, logs only the first match, and then opens the external map at that position
        // whether or not a match was found.
        mapboxMap.setOnInfoWindowClickListener(new MapboxMap.OnInfoWindowClickListener() {
            @Override
            public boolean onInfoWindowClick(@NonNull Marker marker) {
                MapLauncher mapLauncher = new MapLauncher(getActivity());
                LatLng latLng = marker.getPosition();
                for (OnADashLatLng location : onADashLatLngs) {
                    if (location.isHotSpotType() && location.getLatLng().equals(latLng)) {
                        // Coordinates are sent as "lat,lng", for example "37.7,-122.4".
                        BILogger.tapHotSpotRoute(location.getDisplayName(), String.format("%s,%s", latLng.getLatitude(), latLng.getLongitude()));
                        break;
                    }
                }
                mapLauncher.openMapForLocation(latLng.getLatitude(), latLng.getLongitude(), null);
                return false;
            }
        });
        // include the previously drawn polyline in the camera bounds
        List<LatLng> previouslyDrawnPolylineBounds = getPreviouslyDrawnPolyline();
        // Widens the bounds so the route shown earlier stays in view along with the markers.
        if (previouslyDrawnPolylineBounds != null) {
            latLngBoundsBuilder.includes(previouslyDrawnPolylineBounds);
        }
        // move the camera to fit the contents
        calculatePaddingsAndMoveCamera(latLngBoundsBuilder);
    }

    /**
     * Collects the points from index 0 through routeToIndex, capped at the list size. With
     * routeToIndex 2 and five locations it takes indices 0, 1 and 2; with routeToIndex 9 and four
     * locations it takes 0 to 3. A zero index or an empty list still passes an empty list to the
     * parent.
     */
    private void drawRouteIfNeeded() {
        List<LatLng> previousPolylineBounds = new ArrayList<>();
        if (routeToIndex > 0 && onADashLatLngs.size() > 0) {
            for (int i = 0; i <= routeToIndex && i < onADashLatLngs.size(); i++) {
                previousPolylineBounds.add(onADashLatLngs.get(i).getLatLng());
            }
        }
        fetchOrDrawPolyLineForRoute(previousPolylineBounds);
    }

    /**
     * Move the camera to show the first location and the location after @param maxMarkerIndex,
     * and select the marker at @param maxMarkerIndex
     *
     * @param maxMarkerIndex index of the marker to select
     */
    public void updateCameraPosition(int maxMarkerIndex) {
        if (mapboxMap == null) return;

        // Both the location after the marker and the marker itself must exist. For example,
        // maxMarkerIndex 1 needs at least three locations and two markers, or the call does
        // nothing.
        if (onADashLatLngs.size() <= maxMarkerIndex + 1 || markerViews.size() <= maxMarkerIndex) {
            return;
        }

        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
        // The frame always spans location 0 and the location just after the chosen marker.
        LatLng dasherLatLng = onADashLatLngs.get(0).getLatLng();
        latLngBoundsBuilder.include(dasherLatLng);
        LatLng cameraCenterLatLng = onADashLatLngs.get(maxMarkerIndex + 1).getLatLng();
        latLngBoundsBuilder.include(cameraCenterLatLng);

        calculatePaddingsAndMoveCamera(latLngBoundsBuilder);

        // The selected marker is looked up by marker index, not location index.
        mapboxMap.selectMarker(markerViews.get(maxMarkerIndex));
    }

    /**
     * Calculates the paddings, taking the bottom padding into account, and animates the camera
     * to the given bounds
     *
     * @param latLngBoundsBuilder map lat lngs enclosing map contents visible on screen
     */
    private void calculatePaddingsAndMoveCamera(@NonNull LatLngBounds.Builder latLngBoundsBuilder) {
        View rootView = getView();
        // All paddings stay 0 when the fragment has no view yet; the local bottomPadding shadows
        // the field.
        int topPadding = 0, sidePadding = 0, bottomPadding = 0;
        int bottomSheetPadding = 0;
        if (rootView != null) {
            bottomSheetPadding = this.bottomPadding;
            // Sizes are taken as a share of the height left above the bottom sheet, using integer
            // math. For a height of 1000, a padding field of 200 and a width of 500: top =
            // 800*20/100 = 160, bottom = 800*10/100 + 200 = 280, and each side = 500*20/100 = 100.
            topPadding = (rootView.getHeight() - bottomSheetPadding) * 20 / 100;
            bottomPadding = (rootView.getHeight() - bottomSheetPadding) * 10 / 100 + bottomSheetPadding;
            sidePadding = rootView.getWidth() * 20 / 100;
        }
        // If the builder cannot form bounds, build() throws InvalidLatLngBoundsException; it is
        // logged and the camera does not move.
        try {
            mapboxMap.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(latLngBoundsBuilder.build(), sidePadding, topPadding, sidePadding, bottomPadding));
        } catch (InvalidLatLngBoundsException e) {
            DDLogger.recordThrowable(TAG, e);
        }
    }
}
