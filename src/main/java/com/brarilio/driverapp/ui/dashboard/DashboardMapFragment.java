/*
 * Shows a map where each starting point's region is filled with a color for its busyness, outlined
 * in white, and optionally marked with pay campaign icons. Tapping a region or a marker opens
 * DashNowActivity for that starting point. While resumed the fragment listens on the bus and polls
 * starting points. Time slot and preferred vehicle events redraw the map. onPause leaves the bus,
 * stops polling and cancels pending pay campaign fetches held in subscriptions. redrawMap extends
 * the base class's redraw and draws nothing until the map is ready.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.GetTimeSlotsEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.ui.UpdatePreferredVehicleEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.PolyUtil;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.PayCampaign;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.ui.common.DasherMapFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.BitmapUtils;
import com.brarilio.driverapp.util.RxHelper;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerViewOptions;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.squareup.otto.Subscribe;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class DashboardMapFragment extends DasherMapFragment implements MapboxMap.OnMarkerViewClickListener {
    public static final String TAG = "DashboardMapFragment";

    @Inject MainThreadEventBus mainThreadEventBus;
    @Inject DashManager dashManager;
    @Inject StartingPointManager startingPointManager;
    @Inject PayCampaignManager payCampaignManager;
    @Inject CapStateConverter capStateConverter;
    @Inject ExperimentManager experimentManager;

    /**
     * Holds the pay campaign fetches; clear() in onPause cancels them but, unlike unsubscribe(),
     * keeps the composite usable for the next redraw.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public static DashboardMapFragment newInstance() {
        return new DashboardMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dagger injection
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        mainThreadEventBus.register(this);
        // Starting points are polled only between onResume and onPause.
        startingPointManager.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();

        mainThreadEventBus.unregister(this);
        startingPointManager.stopPolling();
        // Cancelling pending fetches stops onNext from adding markers while the fragment is
        // paused.
        subscriptions.clear();
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        super.onMapReady(mapboxMap);

        centerMapOnDasher();

        mapboxMap.setOnMapClickListener(new MapboxMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull LatLng point) {
                // Finds the starting point whose area contains the tapped point; a tap outside
                // every area gives null, which onSelectStartingPoint ignores.
                StartingPoint startingPoint = startingPointManager.startingPointForLatLng(point);
                onSelectStartingPoint(startingPoint);
            }
        });


        // Routes clicks on marker views, such as pay campaign icons, to onMarkerClick below.
        mapboxMap.getMarkerViewManager().setOnMarkerViewClickListener(this);
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker, @NonNull View view, @NonNull MapboxMap.MarkerViewAdapter adapter) {
        StartingPoint startingPoint = startingPointManager.startingPointForLatLng(marker.getPosition());
        onSelectStartingPoint(startingPoint);
        // Returning true marks the click as handled.
        return true;
    }

    /**
     * Both branches open the same activity; the tap is only logged when the dasher has no imminent
     * or current dash.
     */
    private void onSelectStartingPoint(@javax.annotation.Nullable StartingPoint startingPoint) {
        if (startingPoint == null) {
            return;
        }
        if (dashManager.getImminentOrCurrentDash() != null) {
            openDashNowActivity(startingPoint);
        } else {
            BILogger.tapDashNowStartingPoint(startingPoint.id);
            openDashNowActivity(startingPoint);
        }
    }

    private void openDashNowActivity(@javax.annotation.Nullable StartingPoint startingPoint) {
        Intent intent = new Intent(getActivity(), DashNowActivity.class);
        // CLEAR_TOP closes any activities above an existing DashNowActivity in the task instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The starting point is passed by id under this extra key.
        intent.putExtra("EXTRA_STARTING_POINT_ID", startingPoint.id);
        startActivity(intent);
    }

    private void openDashNowDialog(StartingPoint startingPoint) {
        RequestDashingDialog.newInstance(startingPoint.id)
                            .show(getFragmentManager(), RequestDashingDialog.class.getSimpleName());
    }

    @Override
    protected void redrawMap() {
        super.redrawMap();

        // The base redraw can run before onMapReady has supplied the map; until then nothing is
        // drawn.
        if (mapboxMap == null) {
            return;
        }
        drawHeatMap();

        // Pay campaign markers are fetched and drawn only when the experiment check allows it.
        if (experimentManager.shouldShowPayCampaign()) {
            fetchAndDrawPayCampaign();
        }
    }

    private void drawHeatMap() {
        Iterator<StartingPoint> iterator = startingPointManager.getStartingPoints().iterator();
        while (iterator.hasNext()) {
            StartingPoint startingPoint = iterator.next();
            // A starting point may have several encoded outlines; each one becomes its own filled
            // polygon and outline, and points with none are skipped.
            List<String> polylines = startingPoint.encodedPolyline;
            if (polylines != null && !polylines.isEmpty()) {
                for (String polyline : polylines) {
                    // decode() returns the outline as a list of LatLng points.
                    List<LatLng> decoded = PolyUtil.decode(polyline);

                    // Retrieve color that represents dasher busyness
                    int color;
                    // Busyness is worked out per outline and also stored on the starting point as
                    // adjustedBusyness.
                    String busyness = capStateConverter.getBusynessWithTimeSlots(startingPoint);
                    startingPoint.adjustedBusyness = busyness;

                    // Unknown busyness values fall through to the same color as "full"; color
                    // holds a color resource id, resolved to an actual color below.
                    switch (busyness) {
                        case "very_busy":
                            color = R.color.sp_very_busy;
                            break;
                        case "busy":
                            color = R.color.sp_busy;
                            break;
                        case "available":
                            color = R.color.sp_available;
                            break;
                        case "full":
                        default:
                            color = R.color.sp_dashers_not_needed;
                    }

                    PolygonOptions opts = new PolygonOptions();
                    opts.addAll(decoded);

                    opts.fillColor(ContextCompat.getColor(getContext(), color));
                    // A partly transparent fill keeps the map underneath readable.
                    opts.alpha(0.6f);
                    mapboxMap.addPolygon(opts);

                    // A white line over each fill makes neighbouring areas with the same color
                    // distinguishable.
                    PolylineOptions polyOpts = new PolylineOptions().addAll(decoded)
                                                                    .color(Color.WHITE)
                                                                    .width(2f);
                    mapboxMap.addPolyline(polyOpts);
                }
            }
        }
    }

    private void fetchAndDrawPayCampaign() {
        // Errors are only logged, so a failed fetch leaves the map without campaign markers.
        subscriptions.add(payCampaignManager
                .getPayCampaignList()
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<List<PayCampaign>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DDLogger.recordThrowable(TAG, e);
                    }

                    @Override
                    public void onNext(List<PayCampaign> payCampaigns) {
                        Context context = getActivity();
                        IconFactory iconFactory = IconFactory.getInstance(context);
                        for (PayCampaign payCampaign : payCampaigns) {
                            // Campaigns without a location cannot be placed and are skipped.
                            if (payCampaign.getLocation() == null) {
                                continue;
                            }

                            // True when the activation time lies after the current time.
                            boolean isNewlyStarted = payCampaign.getActivationTime()
                                                                .after(DateTime.now().toDate());

                            Icon icon = iconFactory.fromBitmap(BitmapUtils.getMarkerBitmapFromView(getContext(),
                                                                                                   getBonusIncentive(
                                                                                                           payCampaign),
                                                                                                   isNewlyStarted));
                            // An anchor of 0.5, 0.5 centres the icon on the campaign's location.
                            MarkerViewOptions markerViewOptions = new MarkerViewOptions().icon(icon)
                                                                                         .anchor(.5f, .5f)
                                                                                         .position(new LatLng(
                                                                                                 payCampaign.getLocation().lat,
                                                                                                 payCampaign.getLocation().lng));
                            mapboxMap.addMarker(markerViewOptions);
                        }
                    }
                }));
    }

    /**
     * An hourly minimum takes precedence. When minHourPay is above 0 the label is that pay
     * followed by "/hr"; at 0 or below it is the bonus pay with a leading "+".
     */
    private String getBonusIncentive(PayCampaign campaign) {
        if (campaign.getMinHourPay() > 0) {
            return String.format("%s/hr", Pay.convertPayToString(campaign.getMinHourPay()));
        } else {
            return String.format("+%s", Pay.convertPayToString(campaign.getBonusPay()));
        }

    }

    /**
     * New time slots can change each area's busyness, so the whole map is redrawn.
     */
    @Subscribe
    public void onTimeSlotsReceived(GetTimeSlotsEvent event) {
        redrawMap();
    }

    @Subscribe
    public void onPreferredVehicleUpdated(UpdatePreferredVehicleEvent event) {
        redrawMap();
    }
}
