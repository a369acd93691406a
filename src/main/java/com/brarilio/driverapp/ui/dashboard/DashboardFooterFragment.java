/*
 * Fills the dashboard footer with two lists: vehicle types through VehicleTypesAdapter and
 * upcoming dashes through ScheduleDetailAdapter. Both adapters are built in onCreateView, after
 * ButterKnife has bound the views. Between onResume and onPause the fragment is registered on the
 * main-thread event bus. Successful fetch, delete and patch events reload the upcoming dashes from
 * DashManager, and a preferred-vehicle event updates the vehicle list. A tap on a scheduled dash
 * logs an event and posts a request to navigate to the schedule screen.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.RequestNavigationEvent;
import com.brarilio.driverapp.events.dash.DeleteDashEvent;
import com.brarilio.driverapp.events.dash.GetAllDashesEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.events.ui.UpdatePreferredVehicleEvent;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Dashboard footer: the vehicle the dasher dashes with (tap to pick another) and the dashes
 * scheduled ahead. Tapping a scheduled dash opens the schedule screen.
 */
public class DashboardFooterFragment extends BaseDasherFragment implements ScheduleDetailAdapter.OnItemClickListener {
    /**
     * The tag DashboardFragment uses when it places this fragment in the footer container.
     */
    public static final String TAG = "DashboardFooterFragment";

    @Bind(R.id.vehicle_types)
    RecyclerView vehicleTypesRecyclerView;

    @Bind(R.id.scheduled_dashes)
    RecyclerView scheduledDashesRecyclerView;

    @Inject DashManager dashManager;
    @Inject DasherPreferencesManager dasherPreferencesManager;
    @Inject DasherStateManager dasherStateManager;
    @Inject MainThreadEventBus mainThreadEventBus;
    @Inject BankAccountDataSource bankAccountDataSource;
    @Inject ExperimentManager experimentManager;

    private VehicleTypesAdapter vehicleTypesAdapter;
    private ScheduleDetailAdapter scheduleDetailAdapter;

    public static DashboardFooterFragment newInstance() {
        return new DashboardFooterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which passes the injected preference and state managers to
        // VehicleTypesAdapter.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_footer, container, false);
        ButterKnife.bind(this, view);

        vehicleTypesAdapter = new VehicleTypesAdapter(getActivity(), dasherPreferencesManager, dasherStateManager);
        // Both lists use a default LinearLayoutManager, which lays rows out vertically.
        vehicleTypesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        vehicleTypesRecyclerView.setAdapter(vehicleTypesAdapter);

        scheduleDetailAdapter = new ScheduleDetailAdapter(this);
        scheduledDashesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduledDashesRecyclerView.setAdapter(scheduleDetailAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so the handlers below run only while the fragment is
        // resumed, when the adapters from onCreateView already exist.
        mainThreadEventBus.register(this);
        // Events posted while paused are not delivered, so the cached dashes are shown again.
        updateScheduledDashes();
    }

    @Override
    public void onPause() {
        super.onPause();
        mainThreadEventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the two bound RecyclerView fields; the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    private void updateScheduledDashes() {
        // Replaces the adapter's list with what DashManager returns for upcoming dashes. onResume
        // and the three success handlers all refresh the list through this call.
        scheduleDetailAdapter.setScheduleDetail(dashManager.getAllUpcomingDashes());
    }

    @Override
    public void onItemClick(Shift scheduledDash) {
        BILogger.logEvent(BILogger.TAP_DASHBOARD_FOOTER_SCHEDULED_DASH);
        mainThreadEventBus.post(new RequestNavigationEvent(RequestNavigationEvent.SCHEDULE));
    }

    @Subscribe
    public void onAllDashesReceived(GetAllDashesEvent event) {
        // A failed event leaves the current list as it is.
        if (event.isSuccess) {
            updateScheduledDashes();
        }
    }

    @Subscribe
    public void onDashDeleted(DeleteDashEvent event) {
        if (event.isSuccess) {
            updateScheduledDashes();
        }
    }

    @Subscribe
    public void onDashPatched(PatchDashEvent event) {
        if (event.isSuccess) {
            updateScheduledDashes();
        }
    }

    @Subscribe
    public void onPreferredVehicleUpdated(UpdatePreferredVehicleEvent event) {
        // When no preferred vehicle is set, the vehicle list keeps its current default.
        if (dasherPreferencesManager.getPreferredVehicle() != null) {
            vehicleTypesAdapter.setDefaultVehicle(dasherPreferencesManager.getPreferredVehicle());
        }
    }
}
