/*
 * Shows the deliveries to collect at one store as a list and keeps the action bar title and
 * subtitle in step with it. After injection in onCreate and view binding in onCreateView, each
 * onResume registers on the main-thread event bus and rebuilds the list from the task manager's
 * current task. A successful all-deliveries event rebuilds it again while the fragment is
 * registered. When there is no current task, the inactive-task fragment replaces this screen.
 */
package com.brarilio.driverapp.ui.onDash.pickup.batchedPickup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.onDash.common.InactiveTaskFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BatchedPickupFragment extends BaseDasherFragment {

    @Inject
    TaskManager taskManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    private BatchedPickupAdapter batchedPickupAdapter;
    /**
     * A reused buffer that is cleared and refilled on every update, then copied by the adapter.
     */
    private List<Delivery> batchedDeliveries = new ArrayList<>();

    public static BatchedPickupFragment newInstance() {
        return new BatchedPickupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; this must happen before onResume, which uses both the event
        // bus and the task manager.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_list, container, false);
        ButterKnife.bind(this, view);

        batchedPickupAdapter = new BatchedPickupAdapter(getContext());
        recyclerView.setAdapter(batchedPickupAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only between onResume and onPause limits event delivery to the time the
        // fragment is resumed.
        mainThreadEventBus.register(this);
        updateContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        mainThreadEventBus.unregister(this);
    }

    private void updateContent() {
        // Assumes the host is an AppCompatActivity with a support action bar.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        Task currentTask = taskManager.getCurrentTask();
        if (currentTask != null) {
            batchedDeliveries.clear();
            // The current task's own delivery comes first, followed by its same-store batch, so
            // the adapter takes its header location and instruction flag from the current
            // delivery. The title shows the total: one current delivery plus two batched gives 3.
            batchedDeliveries.add(currentTask.getDelivery());
            batchedDeliveries.addAll(currentTask.getDelivery().sameStoreBatches);
            batchedPickupAdapter.setDeliveries(batchedDeliveries);

            supportActionBar.setTitle(getString(R.string.batched_pickup_title, batchedDeliveries.size()));
            supportActionBar.setSubtitle(currentTask.getDelivery().getPickupLocationName());
        } else {
            supportActionBar.setTitle("");
            supportActionBar.setSubtitle("");
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, InactiveTaskFragment.newInstance())
                    .commit();
        }

    }

    @Subscribe
    public void onAllDeliveriesReceived(GetAllDeliveriesEvent event) {
        // Skips events that arrive while the fragment is detached, because updateContent needs the
        // activity; a failed fetch leaves the list as it is.
        if (getActivity() == null) return;
        if (event.isSuccess) {
            updateContent();
        }
    }

}
