/*
 * Hosts the timeline list: onCreate injects dependencies, onCreateView binds the RecyclerView,
 * hands this view to the presenter, and attaches a new TimelineAdapter. On resume the fragment and
 * its adapter register on the main-thread event bus and seed the adapter from the task and dash
 * caches if they have not expired. Later delivery and dash events push fresh data into the
 * adapter, and the presenter supplies the pay campaign through setAdapter. onPause undoes the
 * registrations.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.PayCampaign;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class TimelineFragment extends BaseDasherFragment implements TimelineContract.View {

    private TimelineAdapter timelineAdapter;

    @Inject
    TaskManager taskManager;
    @Inject
    DashManager dashManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    TimelinePresenter timelinePresenter;

    @Bind(R.id.fragment_container)
    RecyclerView timelineRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Binding has to come before timelineRecycler is used below; the adapter receives the
        // activity, which it casts to AbstractToolbarActivity.
        ButterKnife.bind(this, layout);
        timelinePresenter.bindView(this);

        timelineAdapter = new TimelineAdapter(getActivity());
        timelineRecycler.setAdapter(timelineAdapter);
        timelineRecycler.setBackgroundResource(R.color.background_gray);
        timelineRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment and the adapter both register, so both receive PatchDashEvent: the fragment
        // updates the dash, and the adapter reacts to pause results.
        mainThreadEventBus.register(this);
        timelinePresenter.onResume();
        timelineAdapter.registerEventBus();

        // With an expired cache the adapter keeps what it had, and the tasks are filled in when a
        // successful GetAllDeliveriesEvent arrives.
        if (!taskManager.hasCacheExpired()) {
            timelineAdapter.setTasks(taskManager.getActiveTasks(), taskManager.getCompletedTasks());
        }

        if (!dashManager.hasCacheExpired()) {
            timelineAdapter.setCurrentDash(dashManager.getCurrentDash());
        }
    }

    @Override
    public void onPause() {
        // Unregisters in roughly the reverse order of onResume, so no events reach the adapter
        // while the fragment is paused.
        timelinePresenter.onPause();
        mainThreadEventBus.unregister(this);
        timelineAdapter.unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls timelineRecycler; the adapter field is kept and is replaced on the next
        // onCreateView.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onDashChanged(PatchDashEvent event) {
        if (event.isSuccess) {
            timelineAdapter.setCurrentDash(event.patchedDash);
        }
    }

    @Subscribe
    public void onDeliveriesChanged(GetAllDeliveriesEvent event) {
        if (event.isSuccess) {
            timelineAdapter.setTasks(taskManager.getActiveTasks(), taskManager.getCompletedTasks());
        }
    }

    /**
     * Called by the presenter through TimelineContract.View; it only passes the campaign to the
     * adapter, which rebuilds its rows.
     */
    @Override
    public void setAdapter(@NonNull PayCampaign payCampaign) {
        timelineAdapter.setPayCampaign(payCampaign);
    }

}
