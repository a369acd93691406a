/*
 * Wraps a Mapbox map fragment that shows the device location marker, moves the camera to the
 * current location on request, and draws a driving route fetched for a list of points.
 * Dependencies are injected in onCreate, onCreateView asks for the map asynchronously, and
 * onMapReady sets up the map and calls redrawMap. Between onResume and onPause an event-bus
 * listener handles centering requests through the shouldCenterOnDasher flag.
 * fetchOrDrawPolyLineForRoute loads directions on the io scheduler and stores the response on the
 * ui scheduler, then redrawMap clears the map and draws the first route of that response.
 */
package com.brarilio.driverapp.ui.common;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.location.CurrentLocationRequestEvent;
import com.brarilio.driverapp.events.ui.CenterOnMyLocationEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.MapUtils;
import com.brarilio.driverapp.managers.DirectionsManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.util.SchedulerProvider;
import com.mapbox.directions.service.models.DirectionsResponse;
import com.mapbox.directions.service.models.DirectionsRoute;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.SupportMapFragment;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.maps.widgets.MyLocationViewSettings;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implementing OnMapReadyCallback lets getMapAsync(this) deliver the map to onMapReady.
 */
public class DasherMapFragment extends SupportMapFragment implements OnMapReadyCallback {

    private static final String TAG = "DasherMapFragment";

    /**
     * The injected fields stay null until the injection in onCreate has run.
     */
    @Inject
    LocationTracker locationTracker;

    @Inject
    DirectionsManager directionsManager;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    /**
     * Called every time a directions polyline is drawn, so each redraw of the same response calls
     * it again.
     */
    private OnDasherMapDirectionsDrawnListener directionsDrawnListener;

    /**
     * Null until onMapReady accepts a map; every drawing and camera method returns early while it
     * is null.
     */
    protected MapboxMap mapboxMap;
    /**
     * A new instance is made on each onResume, and onPause unregisters that same reference.
     */
    protected EventListener eventListener;
    /**
     * The latest directions result. It is reset to null when a different route is requested, and
     * redrawMap draws it whenever it is set.
     */
    private DirectionsResponse directionsResponse;

    /**
     * The route most recently passed in. An equal route passed again is ignored. A failed fetch
     * resets it to null so that the same route can be requested again.
     */
    private List<LatLng> previouslyDrawnRoute;
    /**
     * The points of the last polyline drawn, exposed to subclasses through
     * getPreviouslyDrawnPolyline.
     */
    private List<LatLng> previouslyDrawnPolyline;

    /**
     * Read by setupMyLocation to choose between showing and hiding the location marker.
     */
    private boolean myLocationEnabled = true;
    /**
     * Becomes true in onCreateView and gates onSaveInstanceState.
     */
    private boolean fragmentViewCreated = false;
    /**
     * Set to true in onStop and reset to false in onPause, so onDestroyView can tell whether
     * onStop has run since the last pause.
     */
    private boolean onStopCalled = false;

    /**
     * Holds the directions requests. onDestroyView clears it so that results arriving after the
     * view is gone do not reach the map.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Set when a fresh location has been asked for; the next location event consumes it.
     */
    private boolean shouldCenterOnDasher = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection must happen here, before onResume uses mainThreadEventBus.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The map arrives later in onMapReady, so mapboxMap is still null when this method
        // returns.
        getMapAsync(this);

        fragmentViewCreated = true;

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventListener = new EventListener();
        mainThreadEventBus.register(eventListener);
    }

    @Override
    public void onPause() {
        // Unregistering the same instance that onResume registered stops centering events while
        // the fragment is paused.
        mainThreadEventBus.unregister(eventListener);
        super.onPause();
        onStopCalled = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // only save the map state once the view has been created
        if (fragmentViewCreated) {
            // Map state is saved only after onCreateView has run; before that, the base class is
            // not asked to save anything.
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopCalled = true;
    }

    @Override
    public void onDestroyView() {
        try {
            // if onStop was not called yet, call it
            if (!onStopCalled) {
                // Makes sure onStop runs before the view is destroyed, even when the lifecycle
                // skipped it.
                onStop();
            }
            super.onDestroyView();
        } catch (Exception ex) {
            // A failure in teardown is logged and not rethrown.
            DDLogger.recordThrowable(TAG, ex);
        }
        // This is outside the try block, so pending requests are cancelled even when teardown
        // throws.
        subscriptions.clear();
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {

        // A null map or a detached fragment is ignored, because later steps need a Context for
        // getString and the drawables.
        if (mapboxMap == null || getContext() == null) {
            return;
        }
        this.mapboxMap = mapboxMap;
        UiSettings uiSettings = this.mapboxMap.getUiSettings();
        uiSettings.setAttributionEnabled(false);
        uiSettings.setLogoEnabled(false);
        uiSettings.setCompassEnabled(false);

        mapboxMap.setStyleUrl(getString(R.string.mapbox_style));

        setupMyLocation();
        // Draws any directions that arrived while the map was still null; at that time redrawMap
        // returned early.
        redrawMap();

    }

    // override this in sub-classes only if you know what you're doing
    @CallSuper
    protected void redrawMap() {

        if (mapboxMap == null) {
            return;
        }

        // Clearing removes the previous polyline and any other annotations, so only the current
        // route is shown. Subclasses are marked CallSuper so that this base drawing still runs.
        mapboxMap.clear();

        if (directionsResponse != null) {
            drawPolyLine(directionsResponse);
        }
    }

    @SuppressLint("PrivateResource")
    private void setupMyLocation() {

        if (mapboxMap == null) {
            return;
        }

        if (myLocationEnabled) {

            mapboxMap.getTrackingSettings().setMyLocationTrackingMode(0);

            final MyLocationViewSettings myLocationViewSettings = mapboxMap.getMyLocationViewSettings();
            myLocationViewSettings.setEnabled(true);
            // The marker background is drawn from the platform's location shape with all four
            // offsets set to zero.
            myLocationViewSettings.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.mapbox_mylocation_bg_shape),
                    new int[]{0, 0, 0, 0});
            myLocationViewSettings.setForegroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.mapbox_mylocation_icon_default),
                    ContextCompat.getDrawable(getContext(), R.drawable.mapbox_mylocation_icon_bearing));
            mapboxMap.setMyLocationEnabled(true);
        } else {
            mapboxMap.setMyLocationEnabled(false);
        }
    }

    private class EventListener {

        @Subscribe
        @SuppressWarnings("unused")
        public void onMyLocationCenterRequested(CenterOnMyLocationEvent event) {

            // An explicit request always fetches a new location, even when the cached one is still
            // valid.
            requestLocationAndCenterMap();
        }

        @Subscribe
        @SuppressWarnings("unused")
        public void onMyLocationUpdateRequested(CurrentLocationRequestEvent event) {

            // Acts only while a request is pending, so location events asked for elsewhere do not
            // move the camera. The flag is cleared after the first event that is used.
            if (shouldCenterOnDasher) {

                centerMapOnLocation(event.location);

                shouldCenterOnDasher = false;
            }
        }
    }

    public void centerMapOnDasher() {

        // A cached location that is still valid centers the map at once. Otherwise a refresh is
        // started and the map is centered by the location event that follows.
        if (!locationTracker.hasCacheExpired()) {

            centerMapOnLocation(locationTracker.getLastKnownLocation());
        } else {

            requestLocationAndCenterMap();
        }
    }

    private void requestLocationAndCenterMap() {

        shouldCenterOnDasher = true;
        locationTracker.refreshCache();
    }

    private void centerMapOnLocation(Location location) {

        if (mapboxMap == null) {
            return;
        }

        if (location == null) {
            return;
        }

        // The zoom level is always 10, whatever the current zoom of the map.
        int zoom = 10;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoom);

        mapboxMap.animateCamera(cameraUpdate);
    }

    public void fetchOrDrawPolyLineForRoute(@NonNull final List<LatLng> route) {

        // equals compares the lists element by element, so a new list with the same points leaves
        // the current drawing and any request in progress alone.
        if (route.equals(previouslyDrawnRoute)) {
            // already got directions for this route earlier
            return;
        }

        previouslyDrawnRoute = route;
        // getDirectionsResponse returns null until the new result arrives. The old polyline stays
        // on the map until the next redrawMap.
        directionsResponse = null;
        previouslyDrawnPolyline = null;

        // An empty route starts no request. Since it is stored as previouslyDrawnRoute, later
        // empty routes return early at the equals check.
        if (route.size() > 0) {

            // The request runs on the io scheduler and results come back on the ui scheduler, so
            // redrawMap works with the map on the main thread.
            Subscription subscription = directionsManager.getDirections(route)
                    .subscribeOn(schedulerProvider.io())
                    .unsubscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new Subscriber<DirectionsResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DDLogger.recordThrowable(TAG, e);
                            // The reference check clears the stored route only if no newer route
                            // has been requested since this call, so a failed old request cannot
                            // undo a newer one.
                            if (previouslyDrawnRoute == route) {
                                previouslyDrawnRoute = null;
                            }
                        }

                        @Override
                        public void onNext(DirectionsResponse response) {
                            // Each emission replaces the stored response and redraws, so the
                            // latest response is the one shown.
                            directionsResponse = response;
                            redrawMap();
                        }
                    });

            subscriptions.add(subscription);
        }
    }

    // alternate method for drawing lines when you already have the LatLng list
    private void drawPolyLine(List<LatLng> waypoints) {

        if (mapboxMap == null) {
            return;
        }

        // Recorded even for routes taken from a directions response, so subclasses see exactly
        // what was drawn.
        previouslyDrawnPolyline = waypoints;

        mapboxMap.addPolyline(new PolylineOptions()
                .addAll(waypoints)
                .color(ContextCompat.getColor(getContext(), R.color.map_polyline))
                .width(5));
    }

    private void drawPolyLine(@NonNull DirectionsResponse directionsResponse) {

        // A response with no routes draws nothing, and the listener is not called.
        if (directionsResponse.getRoutes() == null || directionsResponse.getRoutes().size() <= 0) {
            return;
        }

        // Only the first route in the response is drawn.
        DirectionsRoute route = directionsResponse.getRoutes().get(0);
        drawPolyLine(MapUtils.waypointsToLatLngs(route.getGeometry().getWaypoints()));

        if (this.directionsDrawnListener != null) {
            this.directionsDrawnListener.onDirectionDrawn(directionsResponse);
        }
    }

    public void setOnDirectionsDrawnListener(OnDasherMapDirectionsDrawnListener directionsDrawnListener) {
        this.directionsDrawnListener = directionsDrawnListener;
    }

    @Nullable
    public DirectionsResponse getDirectionsResponse() {
        return directionsResponse;
    }

    @Nullable
    protected List<LatLng> getPreviouslyDrawnPolyline() {
        return previouslyDrawnPolyline;
    }

}
