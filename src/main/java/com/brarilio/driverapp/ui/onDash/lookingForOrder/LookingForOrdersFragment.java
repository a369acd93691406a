/*
 * Shows a hotspot screen: a map of hotspots, a bottom sheet that lists them with the chosen
 * default hotspot, a button that opens directions to that hotspot, and the running total pay.
 * Hotspot data lives in the injected hotspot manager. updateViewUI reads it and redraws the title,
 * footer, map and button; it runs when the view is created and again after each successful
 * hotspot-list event from the bus. Expanding the bottom sheet shows the full list with up to three
 * ranked map markers, collapsing it shows only the default hotspot, and the map follows the sheet.
 * Bus registration and hotspot polling are tied to onResume and onPause.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
import com.brarilio.driverapp.events.dasher.GetAllHotspotsEvent;
import com.brarilio.driverapp.events.ui.HotspotEvent;
import com.brarilio.driverapp.helpers.MapLauncher;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Hotspot;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.DividerItemDecoration;
import com.brarilio.driverapp.ui.common.NavigationButton;
import com.brarilio.driverapp.ui.onDash.common.map.OnADashMapWrapperFragment;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.TestUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LookingForOrdersFragment extends BaseDasherFragment {
    public final static String TAG = "LookingForOrdersFragment";
    @Bind(R.id.fragment_container)
    ViewGroup fragmentContainer;

    @Bind(R.id.navigation_button)
    NavigationButton navigationButton;

    @Bind(R.id.footer_container)
    ViewGroup footerContainer;

    @Bind(R.id.map_container)
    FrameLayout mapContainer;

    @Bind(R.id.selected_hotspot_container)
    ViewGroup selectedHotspot;

    @Bind(R.id.default_hotspot_name)
    TextView defaultHotspotName;

    @Bind(R.id.default_hotspot_description)
    TextView getDefaultHotspotDescription;

    @Bind(R.id.hotspot_container)
    RecyclerView hotspotContainer;

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Collapsed bottom-sheet height in pixels, taken from the selected-hotspot row once layout is
     * measured. It stays 0 until then and feeds the slide interpolation in onSlide.
     */
    int peekHeight;


    @Inject
    HotspotManager hotspotManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    LocationTracker locationTracker;

    @Inject
    DashManager dashManager;

    @Bind(R.id.running_total_pay)
    TextView runningTotalPayTextView;

    /**
     * Set only when setFooter finds at least one hotspot, and null before that.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private MapLauncher mapLauncher;

    private HotspotAdapter hotspotAdapter;

    /**
     * The RecyclerView that last received the divider decoration. Repeated setFooter calls
     * therefore add one divider per view instead of stacking a new one on every redraw.
     */
    private RecyclerView decoratedHotspotContainer;

    public static LookingForOrdersFragment newInstance() {
        return new LookingForOrdersFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because the adapter built next and the fetch both use injected
        // managers.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        hotspotAdapter = new HotspotAdapter(getActivity(), hotspotManager, mainThreadEventBus, locationTracker);
        // Starts loading the hotspot list. A successful result arrives as a GetAllHotspotsEvent
        // and is handled only while the fragment is registered on the bus.
        hotspotManager.fetchAllHotspots();


    }

    @Nullable
    @Override
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_looking_for_orders, container, false);
        ButterKnife.bind(this, view);
        // Draws with whatever hotspots the manager already holds. With none yet, the footer and
        // navigation button stay hidden until the list arrives.
        updateViewUI();

        // Under UI tests the progress bar is hidden and the measuring step is skipped, so the peek
        // height and map size keep their layout defaults.
        if(TestUtils.isRunningUITest()){
            progressBar.setVisibility(View.GONE);
        }
        else {
            progressBar.setVisibility(View.VISIBLE);
            adjustDimensions();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before polling and the dash refresh start lets the fragment receive the
        // events those calls post.
        mainThreadEventBus.register(this);
        hotspotManager.startPolling();
        dashManager.refreshMostRecentDash();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume, so bus handlers and polling stop whenever the fragment is paused.
        mainThreadEventBus.unregister(this);
        hotspotManager.stopPolling();

    }

    protected void setTitle() {
        getActivity().setTitle(R.string.hotspot_toolbar_title);
    }

    protected void setSubtitle(){
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle("");
    }

    protected void setFooter() {
        List<Hotspot> hotspots = hotspotManager.getHotspots();

        // A null or empty list hides the whole footer and the navigation button and leaves the
        // bottom sheet unset.
        if (hotspots == null || hotspots.isEmpty()) {
            footerContainer.setVisibility(View.GONE);
            navigationButton.setVisibility(View.GONE);
            return;
        }
        footerContainer.setVisibility(View.VISIBLE);
        navigationButton.setVisibility(View.VISIBLE);

        FragmentActivity activity = getActivity();
        // A new layout manager is set on each call. The divider is added only once per
        // RecyclerView instance, tracked through decoratedHotspotContainer.
        hotspotContainer.setLayoutManager(new LinearLayoutManager(activity));
        if (decoratedHotspotContainer != hotspotContainer) {
            hotspotContainer.addItemDecoration(new DividerItemDecoration(activity, 1));
            decoratedHotspotContainer = hotspotContainer;
        }

        hotspotContainer.setAdapter(hotspotAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs only on API 21 and up, where View offers this call. It takes the footer out of
            // nested scrolling.
            footerContainer.setNestedScrollingEnabled(false);
        }

        Hotspot defaultHotspot = hotspotManager.getDefaultHotspot();
        if (defaultHotspot == null) {
            // Fall back to the first hotspot as default
            defaultHotspot = hotspots.get(0);
            // The fallback is stored back in the manager, so later reads of the default hotspot,
            // such as the map route and the navigation click, get the same one.
            hotspotManager.setDefaultHotspot(defaultHotspot);
        }

        defaultHotspotName.setText(defaultHotspot.name);
        // The description appears only when the adapter holds more than one hotspot, that is, when
        // there is another one to choose.
        getDefaultHotspotDescription.setVisibility(hotspotAdapter.getItemCount() > 1 ? View.VISIBLE : View.GONE);

        bottomSheetBehavior = BottomSheetBehavior.from(footerContainer);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                    // The callback can fire after the fragment is detached; it then returns before
                    // touching any views or the map fragment.
                    if (getActivity() == null) {
                        return;
                    }

                    OnADashMapWrapperFragment mapWrapperFragment = (OnADashMapWrapperFragment) getChildFragmentManager().findFragmentByTag(OnADashMapWrapperFragment.TAG);

                    switch (newState) {
                        case BottomSheetBehavior.STATE_EXPANDED: {
                            BILogger.showMoreHotSpots();
                            selectedHotspot.setVisibility(View.GONE);
                            navigationButton.setVisibility(View.GONE);
                            hotspotContainer.setVisibility(View.VISIBLE);

                            if (mapWrapperFragment != null) {
                                // Expanded: a route with up to three ranked hotspots and last
                                // point 0, plus the footer's current height.
                                mapWrapperFragment.updateInstance(makeMapRoute(true), 0, footerContainer.getHeight());
                            }
                            break;
                        }

                        case BottomSheetBehavior.STATE_COLLAPSED: {
                            selectedHotspot.setVisibility(View.VISIBLE);
                            navigationButton.setVisibility(View.VISIBLE);
                            hotspotContainer.setVisibility(View.GONE);

                            if (mapWrapperFragment != null) {
                                // Collapsed: a route with only the default hotspot and last point
                                // 1, which matches what setMap computes while the selected row is
                                // visible.
                                mapWrapperFragment.updateInstance(makeMapRoute(false), 1);
                            }
                            break;
                        }
                    }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Any drag first shows the full list, so the list's height can be read for the
                // interpolation below.
                if (hotspotContainer.getVisibility() != View.VISIBLE) {
                    selectedHotspot.setVisibility(View.GONE);
                    navigationButton.setVisibility(View.GONE);
                    hotspotContainer.setVisibility(View.VISIBLE);
                }

                int expandedH = hotspotContainer.getHeight();
                int collapsedH = peekHeight;

                // Interpolates the visible sheet height from peekHeight at offset 0 to the list
                // height at offset 1. For example, peek 200, list 800 and offset 0.5 give 200 +
                // 600 * 0.5 = 500.
                float translation = collapsedH + ((expandedH - collapsedH) * slideOffset);

                // Turns that visible height into a top position. With a 1500 px container, 1500 -
                // 500 = 1000, so the footer's top edge sits 500 px above the bottom.
                translation  = fragmentContainer.getHeight() - translation;
                footerContainer.setY(translation);
            }
        });
        // Each setFooter call leaves the sheet collapsed, with the default hotspot row showing.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    protected void setMap() {
        FragmentManager fragmentManager = getChildFragmentManager();
        BaseDasherFragment mapWrapperFragment = (BaseDasherFragment) fragmentManager.findFragmentByTag(
                OnADashMapWrapperFragment.TAG);
        int lastPoint = 0;
        // The selected row is hidden only while the sheet is expanded, so its visibility decides
        // which route to draw.
        boolean showAllHotspots = selectedHotspot.getVisibility() == View.GONE;
        if (!showAllHotspots) {
            lastPoint = 1;
        }
        List<OnADashLatLng> onADashLatLngList = makeMapRoute(showAllHotspots);

        // The map fragment is added once with replace and found again by tag after that. Later
        // calls update it in place, so the map is not rebuilt.
        if (mapWrapperFragment == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.map_container,
                            OnADashMapWrapperFragment.newInstance(onADashLatLngList, lastPoint, false),
                            OnADashMapWrapperFragment.TAG)
                    .commit();
        } else if (mapWrapperFragment instanceof OnADashMapWrapperFragment) {
            ((OnADashMapWrapperFragment) mapWrapperFragment).updateInstance(onADashLatLngList, lastPoint);
        }
    }

    private List<OnADashLatLng> makeMapRoute(boolean showAllHotspots) {
        List<OnADashLatLng> markerDetails = new ArrayList<>();

        // The current location goes first when it is known; with no fix, the route holds only
        // hotspots.
        Location currentLocation = locationTracker.getLastKnownLocation();
        if (currentLocation != null) {
            markerDetails.add(new OnADashLatLng(OnADashLatLng.LATLNG_CURRENT_LOCATION, currentLocation));
        }

        if (showAllHotspots) {
            List<Hotspot> hotspots = hotspotManager.getHotspots();
            Hotspot hotspot;
            Hotspot defaultHotSpot = hotspotManager.getDefaultHotspot();
            //Setting max number of hotspot we want to show to 3
            int maxHotspots = 3;
            // At most the first three hotspots are drawn, in list order. For example, five
            // hotspots with the second as default give current location, option 1 inactive, option
            // 2 active and option 3 inactive.
            for (int i = 0; i < maxHotspots && i < hotspots.size(); i++) {
                hotspot = hotspots.get(i);
                // Marker type depends on rank and on whether this is the default hotspot
                int itemType;
                switch (i) {
                    case 0:
                        // Active is decided by name equality with the default hotspot, so any
                        // hotspot that shares the default's name is also drawn active.
                        itemType = hotspot.name.equals(defaultHotSpot.name) ? OnADashLatLng.LATLNG_HOTSPOT_OPTION_1_ACTIVE
                                : OnADashLatLng.LATLNG_HOTSPOT_OPTION_1_INACTIVE;
                        break;
                    case 1:
                        itemType = hotspot.name.equals(defaultHotSpot.name) ? OnADashLatLng.LATLNG_HOTSPOT_OPTION_2_ACTIVE
                                : OnADashLatLng.LATLNG_HOTSPOT_OPTION_2_INACTIVE;
                        break;
                    default:
                        itemType = hotspot.name.equals(defaultHotSpot.name) ? OnADashLatLng.LATLNG_HOTSPOT_OPTION_3_ACTIVE
                                : OnADashLatLng.LATLNG_HOTSPOT_OPTION_3_INACTIVE;
                        break;
                }
                markerDetails.add(new OnADashLatLng(itemType, hotspot));
            }
        } else if (hotspotManager.getDefaultHotspot() != null) {
            markerDetails.add(new OnADashLatLng(OnADashLatLng.LATLNG_SELECTED_HOTSPOT, hotspotManager.getDefaultHotspot()));
        }
        return markerDetails;
    }

    protected void setNavigationButton() {

        // A new launcher is made on each redraw, bound to the current activity.
        mapLauncher = new MapLauncher(getActivity());

        navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default hotspot is read at click time, so the button follows any selection
                // made after the listener was set.
                Hotspot hotspot = hotspotManager.getDefaultHotspot();
                BILogger.tapHotSpotRoute(hotspot);
                mapLauncher.openMapForLocation(hotspot.location.lat, hotspot.location.lng, hotspot.name);
            }
        });

        navigationButton.setEnabled(true);
    }

    protected void adjustDimensions() {
        // Heights are 0 until the views are laid out. The sizing therefore waits for the first
        // global layout pass and then removes its listener, so it runs only once.
        fragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int fragmentContainerHeight = fragmentContainer.getHeight();
                int selectedH = selectedHotspot.getHeight();
                int footerH = footerContainer.getHeight();

                BottomSheetBehavior behavior = BottomSheetBehavior.from(footerContainer);
                if (behavior != null) {
                    // The collapsed sheet shows exactly the selected-hotspot row, and the same
                    // height is kept for onSlide.
                    behavior.setPeekHeight(selectedH);
                    peekHeight = selectedH;
                }

                int navLeft = navigationButton.getLeft();
                // The selected row is narrowed to end 8 pixels left of the navigation button and
                // keeps its height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(navLeft - 8, selectedH);
                selectedHotspot.setLayoutParams(layoutParams);

                // The map fills the space above the footer; for example, container 1500 and footer
                // 400 give an 1100 px map. A zero or negative result leaves the map's layout
                // untouched.
                int mH = fragmentContainerHeight - footerH;
                if (mH > 0) {
                    CoordinatorLayout.LayoutParams mapLayoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, mH);
                    mapContainer.setLayoutParams(mapLayoutParams);
                }

                fragmentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Subscribe
    public void onHotspotSelected(HotspotEvent event) {
        // Only event type 1 is handled; every other type is ignored.
        if (event.eventType == 1) {

            // The event carries no hotspot, so the current default is read from the manager, and
            // "HotSpot" is shown when there is none.
            Hotspot hotspot = hotspotManager.getDefaultHotspot();
            BILogger.viewHotspot(hotspot);

            String hotspotName = hotspot != null ? hotspot.name : "HotSpot";
            defaultHotspotName.setText(hotspotName);
            // If the sheet was expanded, collapsing it runs the sheet callback, which shows the
            // selected row and redraws the map with that hotspot.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Subscribe
    public void onHotspotUpdatedEvent(GetAllHotspotsEvent event) {
        if (event.isSuccess) {
            // A successful refresh rebuilds the whole screen from the manager's current list. A
            // failed one leaves the display as it is.
            updateViewUI();
        }
    }

    @Subscribe
    public void onGetMostRecentDashEvent(GetMostRecentDashEvent event) {
        if (event.isSuccess) {
            Shift mostRecentDash = event.mostRecentDash;
            // A successful reply without a dash logs an event and shows "-". Failed replies change
            // nothing.
            if (mostRecentDash != null) {
                runningTotalPayTextView.setText(mostRecentDash.totalPayMonetaryFields.getDisplayString());
            } else {
                BILogger.logEvent("m_update_running_total_missing_dash");
                runningTotalPayTextView.setText("-");
            }
        }
    }

    /**
     * Order matters: the adapter reloads before setFooter reads its item count, and setFooter may
     * set the default hotspot and the row visibility that setMap then reads.
     */
    private void updateViewUI() {
        hotspotAdapter.loadLatestHotSpots();
        setTitle();
        setSubtitle();
        setFooter();
        setMap();
        setNavigationButton();
    }
}
