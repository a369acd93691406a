/*
 * Shows the list of starting points a dasher can pick from. onCreate injects the managers, then
 * onCreateView builds a vertical RecyclerView with dividers and a StartingPointPickerAdapter and
 * logs a view event. Each onResume reloads the adapter with the starting points the
 * TimeSlotManager reports as available. Android runs onCreateView before onResume, so the adapter
 * already exists when it is refreshed. Row taps are handled inside the adapter.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.DividerItemDecoration;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

/**
 * Fragment that lets dashers pick a starting point for Dash Now flow.
 */
public class StartingPointPickerFragment extends BaseDasherFragment {

    private StartingPointPickerAdapter startingPointPickerAdapter;

    @Inject
    StartingPointManager startingPointManager;

    @Inject
    TimeSlotManager timeSlotManager;

    @Bind(R.id.fragment_container)
    RecyclerView fragmentContainer;

    public static StartingPointPickerFragment newInstance() {
        return new StartingPointPickerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, since onCreateView hands startingPointManager to the
        // adapter and onResume reads timeSlotManager.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // The fragment object and its injected managers survive configuration changes, while the
        // view and the adapter are rebuilt in each onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Binding sets fragmentContainer, which the setup below needs before it can use it.
        ButterKnife.bind(this, v);

        FragmentActivity activity = getActivity();

        // Setup RecyclerView.
        fragmentContainer.setLayoutManager(new LinearLayoutManager(activity));
        fragmentContainer.addItemDecoration(new DividerItemDecoration(
                activity, LinearLayoutManager.VERTICAL
        ));
        startingPointPickerAdapter = new StartingPointPickerAdapter(
            activity, startingPointManager
        );
        fragmentContainer.setAdapter(startingPointPickerAdapter);

        // Logged every time the view is built, including after a configuration change.
        BILogger.logEvent("m_dash_now_starting_points_picker");

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes to the available starting points made while
        // the screen was away.
        startingPointPickerAdapter.setStartingPoints(
            timeSlotManager.getAvailableStartingPoints()
        );
    }

}
