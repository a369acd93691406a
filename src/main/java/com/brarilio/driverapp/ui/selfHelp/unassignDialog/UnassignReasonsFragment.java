/*
 * Lists the configured unassign reasons for one delivery and reacts to the outcome of the
 * unassign. onCreateView binds the list, registers on the main-thread event bus and installs an
 * adapter built from the delivery id, the reasons and several managers. The outcome arrives as a
 * PatchDeliveryEvent. The handler clears the host's progress bar, then either restarts the dash
 * screen in a fresh task or shows the error in an alert.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Unassign reasons view
 * passed arg mDeliveryId identifies the delivery to unassign
 */
public class UnassignReasonsFragment extends DialogFragment {

    private static final String ARGUMENT_DELIVERY_ID = "ARGUMENT_DELIVERY_ID";
    public static final String TAG = UnassignReasonsFragment.class.getSimpleName();
    @Inject
    GlobalVariableManager globalVariableManager;
    @Inject
    JobManager jobManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    ExperimentManager experimentManager;
    @Inject
    DashManager dashManager;

    @Bind(R.id.fragment_container)
    RecyclerView mUnassignContainer;

    /**
     * Set from the arguments in onCreateView; it stays null when no arguments were given.
     */
    private String mDeliveryId;

    /**
     * The delivery id travels in the arguments bundle, so it is still available when the system
     * recreates the fragment.
     */
    public static UnassignReasonsFragment newInstance(String deliveryId) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_DELIVERY_ID, deliveryId);
        UnassignReasonsFragment instance = new UnassignReasonsFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView uses the bus and managers.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, rootView);
        // Events are received while the view exists, so a result posted while paused still
        // dismisses the progress bar.
        mainThreadEventBus.register(this);
        // Without arguments the view is returned with no adapter and no logging. The bus
        // registration above still stands and is undone in onDestroyView.
        if (getArguments() == null) {
            return rootView;
        }
        mDeliveryId = getArguments().getString(ARGUMENT_DELIVERY_ID);
        mUnassignContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the delivery id together with the reasons list and managers; this
        // fragment only hears about the outcome through the bus.
        mUnassignContainer.setAdapter(new UnassignViewsAdapter(getActivity(),
                                                               mDeliveryId,
                                                               globalVariableManager.getUnassignReasons(),
                                                               jobManager,
                                                               experimentManager,
                                                               dashManager
        ));
        mUnassignContainer.setItemAnimator(new DefaultItemAnimator());
        BILogger.showUnassignReason(mDeliveryId);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call in onCreateView, so each created view
        // registers once and unregisters once.
        mainThreadEventBus.unregister(this);
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onUnassignDasherEvent(PatchDeliveryEvent event) {
        // Events for other deliveries are ignored, and while mDeliveryId is null an event carrying
        // an id never matches.
        if (!event.deliveryId.equals(mDeliveryId)) {
            return;
        }
        // Patch type 8 is the unassign patch
        if (event.patchType == 8) {
            final FragmentActivity activity = getActivity();
            // A fragment no longer attached to an activity has nothing to update, so the event is
            // dropped.
            if (activity == null) {
                return;
            }
            // The cast requires the host activity to be an AbstractToolbarActivity; any other host
            // fails here.
            AbstractToolbarActivity abstractToolbarActivity = ((AbstractToolbarActivity) activity);
            abstractToolbarActivity.dismissProgressBar();
            if (event.isSuccess) {
                BILogger.onUnassignReasonSubmitted(mDeliveryId);
                Intent onADashIntent = new Intent(activity, OnADashActivity.class);
                // CLEAR_TASK with NEW_TASK removes the current task's activities, so back
                // navigation cannot return to this screen after a successful unassign.
                onADashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                             .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                               | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(onADashIntent);
            } else {
                // On failure the user stays on this screen. The alert shows the event's error
                // text, and the OK button has no listener, so it only closes the alert.
                new AlertDialog.Builder(abstractToolbarActivity, R.style.AppTheme_Dialog).setTitle(R.string.unassign_reason_error_dialog_title)
                                                                                         .setMessage(event.error)
                                                                                         .setPositiveButton(android.R.string.ok, null)
                                                                                         .show();
            }
        }
    }
}
