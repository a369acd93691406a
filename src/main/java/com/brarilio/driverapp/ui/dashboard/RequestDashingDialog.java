/*
 * An ActionPromptDialog that asks whether to dash later at a starting point, whose id arrives in
 * the fragment arguments. onCreate injects the dependencies from the app component. onCreateView
 * runs after it: it reads the id, looks up the point for the title, logs that the prompt was
 * shown, and sets a cancel action and a scheduling action. Scheduling posts a
 * RequestNavigationEvent with SCHEDULE on the main thread bus. Both actions log their choice and
 * then dismiss the dialog.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.RequestNavigationEvent;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

public class RequestDashingDialog extends ActionPromptDialog {
    private static final String ARGUMENT_STARTING_POINT_ID = "ARGUMENT_STARTING_POINT_ID";

    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    CapStateConverter capStateConverter;
    @Inject
    StartingPointManager startingPointManager;

    /**
     * The id travels in the arguments bundle rather than a field, because the framework keeps
     * arguments when it recreates the fragment.
     */
    public static RequestDashingDialog newInstance(int startingPointId) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_STARTING_POINT_ID, startingPointId);
        RequestDashingDialog dialog = new RequestDashingDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onCreateView, which reads startingPointManager and
        // mainThreadEventBus.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        int startingPointId = getArguments().getInt(ARGUMENT_STARTING_POINT_ID);
        // An id that the manager does not know gives a null point, and the title then falls back
        // to an empty string.
        StartingPoint startingPoint = startingPointManager.getStartingPoint(startingPointId);
        setTitle(startingPoint == null ? "" : startingPoint.name);

        setSecondaryAction(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.declineToScheduleForLater();
                dismiss();
            }
        });

        // Logged on every view creation, so a dialog the framework recreates logs it again.
        BILogger.tapGreyStartingPoint();
        setPrimaryAction(getString(R.string.dash_later_request_button), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.scheduleForLater();
                // The dialog does no navigation itself. It only posts the SCHEDULE request for bus
                // subscribers, then closes.
                mainThreadEventBus.post(new RequestNavigationEvent(RequestNavigationEvent.SCHEDULE));
                dismiss();
            }
        });

        setPrimaryText(getString(R.string.dash_later_request));

        return view;
    }
}
