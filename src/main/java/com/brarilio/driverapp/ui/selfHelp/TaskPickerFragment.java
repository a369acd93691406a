/*
 * Shows the task picker, a vertical list of TaskManager's active deliveries built by
 * TaskPickerAdapter. onCreate injects taskManger, and onCreateView inflates the RecyclerView
 * layout, binds it and attaches the adapter. onDestroyView unbinds the view field.
 */
package com.brarilio.driverapp.ui.selfHelp;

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
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherFragment;

import javax.inject.Inject;

public class TaskPickerFragment extends BaseDasherFragment {

    @Bind(R.id.fragment_container)
    RecyclerView fragmentContainer;

    @Inject
    TaskManager taskManger;

    public static TaskPickerFragment newInstance() {
        return new TaskPickerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView reads taskManger.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, view);
        final FragmentActivity activity = getActivity();
        fragmentContainer.setLayoutManager(new LinearLayoutManager(activity));
        // The same TaskManager is passed to the adapter so that openSelfHelp can look up tasks by
        // delivery id.
        fragmentContainer.setAdapter(new TaskPickerAdapter(
                activity, taskManger.getActiveDeliveries(), taskManger));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, fragmentContainer is null, so nothing may use it once the view is
        // destroyed.
        ButterKnife.unbind(this);
    }
}
