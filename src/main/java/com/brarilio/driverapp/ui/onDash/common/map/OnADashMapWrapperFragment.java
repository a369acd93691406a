/*
 * Hosts an OnADashMapFragment as a child under its TAG inside the fragment_map layout, and adds an
 * optional my-location button. Arguments flow from newInstance into fields in onCreate, and
 * onCreateView passes them to a new child with texture mode off. Later calls look the child up by
 * TAG and forward to it: updateInstance, updateCameraPosition, getMapFragment and the button
 * click. Each of these does nothing, or returns null, when the child is absent.
 */
package com.brarilio.driverapp.ui.onDash.common.map;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.RoundedCornerImageButton;

import java.util.ArrayList;
import java.util.List;

public class OnADashMapWrapperFragment extends BaseDasherFragment {

    public static final String TAG = "OnADashMapWrapperFragment";

    /**
     * Keys for this fragment's own bundle; the child gets a separate bundle built by its own
     * newInstance.
     */
    private static final String ARGUMENT_LATLNGS = "ARGUMENT_LATLNGS";
    private static final String ARGUMENT_ROUTE_TO_INDEX = "ARGUMENT_ROUTE_TO_INDEX";
    private static final String ARGUMENT_SHOW_MY_LOCATION_BUTTON = "ARGUMENT_SHOW_MY_LOCATION_BUTTON";
    private static final String ARGUMENT_ENABLE_GESTURES = "ARGUMENT_ENABLE_GESTURES";

    @Bind(R.id.my_location_button)
    RoundedCornerImageButton myLocationButton;

    private List<OnADashLatLng> onADashLatLngs;
    private int routeToIndex;
    private boolean shouldShowMyLocationButton;
    private boolean enableGestures;

    /**
     * Create a new instance for this fragment
     *
     * @param onADashLatLngs           - Universal array of latlngs for on-a-dash markers
     * @param routeToIndex           - draw route drive upto (inclusive) this index in the @param onADashLatLngs
     * @param shouldShowMyLocationButton - if my location button should be shown on map
     */
    public static OnADashMapWrapperFragment newInstance(List<OnADashLatLng> onADashLatLngs,
                                              int routeToIndex,
                                              boolean shouldShowMyLocationButton) {

        // The short form always enables gestures.
        return newInstance(onADashLatLngs, routeToIndex, shouldShowMyLocationButton, true);
    }

    /**
     * Create a new instance for this fragment
     *
     * @param onADashLatLngs           - Universal array of latlngs for on-a-dash markers
     * @param routeToIndex           - draw route drive upto (inclusive) this index in the @param onADashLatLngs
     * @param shouldShowMyLocationButton - if my location button should be shown on map
     * @param enableGestures          - enable gestures on map
     */
    public static OnADashMapWrapperFragment newInstance(List<OnADashLatLng> onADashLatLngs,
                                                        int routeToIndex,
                                                        boolean shouldShowMyLocationButton,
                                                        boolean enableGestures) {

        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList only accepts ArrayList.
        arguments.putParcelableArrayList(ARGUMENT_LATLNGS, new ArrayList<>(onADashLatLngs));
        arguments.putInt(ARGUMENT_ROUTE_TO_INDEX, routeToIndex);
        arguments.putBoolean(ARGUMENT_SHOW_MY_LOCATION_BUTTON, shouldShowMyLocationButton);
        arguments.putBoolean(ARGUMENT_ENABLE_GESTURES, enableGestures);
        OnADashMapWrapperFragment fragment = new OnADashMapWrapperFragment();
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

    /**
     * The list and index are kept here so that a recreated view builds its child from current
     * data. bottomPadding is only forwarded, not stored.
     */
    public void updateInstance(List<OnADashLatLng> onADashLatLngs, int routeToIndex, int bottomPadding) {
        this.onADashLatLngs = onADashLatLngs;
        this.routeToIndex = routeToIndex;
        Fragment fragment = getChildFragmentManager().findFragmentByTag(OnADashMapFragment.TAG);
        if (fragment != null && fragment instanceof OnADashMapFragment) {
            ((OnADashMapFragment) fragment).updateInstance(onADashLatLngs, routeToIndex, bottomPadding);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        onADashLatLngs = arguments.getParcelableArrayList(ARGUMENT_LATLNGS);
        routeToIndex = arguments.getInt(ARGUMENT_ROUTE_TO_INDEX, 0);
        // Missing keys default to a hidden button and enabled gestures.
        shouldShowMyLocationButton = arguments.getBoolean(ARGUMENT_SHOW_MY_LOCATION_BUTTON, false);
        enableGestures = arguments.getBoolean(ARGUMENT_ENABLE_GESTURES, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        // Binding must run before myLocationButton is used below; otherwise the field is still
        // null.
        ButterKnife.bind(this, view);

        myLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = getChildFragmentManager().findFragmentByTag(OnADashMapFragment.TAG);

                if(fragment == null || !(fragment instanceof OnADashMapFragment)) return;

                ((OnADashMapFragment) fragment).centerMapOnDasher();
            }
        });
        myLocationButton.setVisibility(shouldShowMyLocationButton ? View.VISIBLE : View.GONE);

        // replace swaps out any child already under the container, so each new view gets a new
        // child with the same TAG. commit runs later, so a TAG lookup made before the transaction
        // executes finds nothing.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.map_fragment,
                        OnADashMapFragment.newInstance(onADashLatLngs, routeToIndex, enableGestures, false), OnADashMapFragment.TAG)
                .commit();

        return view;
    }

    /**
     * Returns null until the child transaction has run, or if the tag holds another fragment type.
     */
    @Nullable
    public OnADashMapFragment getMapFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(OnADashMapFragment.TAG);

        if(fragment == null || !(fragment instanceof OnADashMapFragment)) return null;

        return (OnADashMapFragment) fragment;
    }

    /**
     * Forwards the marker index unchanged; the child's own range checks decide whether the camera
     * moves.
     */
    public void updateCameraPosition(int maxMarkerIndex) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(OnADashMapFragment.TAG);

        if(fragment == null || !(fragment instanceof OnADashMapFragment)) return;

        ((OnADashMapFragment) fragment).updateCameraPosition(maxMarkerIndex);
    }
}
