/*
 * Shows a confirmation prompt for deleting a dash and reports the outcome. onCreateView injects
 * dependencies and resolves the dash, either the one set by the caller or the one taken from
 * DashManager. It then logs a view event and wires a confirm action that shows progress and queues
 * a DeleteDashJob. Registration on the event bus between onResume and onPause lets onDashChange
 * receive the DeleteDashEvent, dismissing on success or showing the error as a toast.
 */
package com.brarilio.driverapp.ui.onDash.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.DeleteDashEvent;
import com.brarilio.driverapp.jobs.dash.DeleteDashJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Dialog to confirm deleting a dasher's dash. The class requires the current dash.
 */
public class DeleteDashConfirmationDialog extends ActionPromptDialog {
    /**
     * Cancel logs the cancel event and closes the dialog without queuing any job.
     */
    private final View.OnClickListener onClickCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BILogger.timelineDoneDashingCancel();
            dismiss();
        }
    };
    @Inject
    DashManager dashManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    JobManager jobManager;
    @Inject
    StartingPointManager startingPointManager;
    /**
     * Optional; if still null when the view is created, it is filled from DashManager.
     */
    private Shift currentDash;

    /**
     * Only takes effect if called before onCreateView, since the fallback lookup happens there.
     */
    public void setCurrentDash(Shift currentDash) {
        this.currentDash = currentDash;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Otto delivers events only to registered subscribers, so a DeleteDashEvent posted while
        // the dialog is paused is not seen here.
        mainThreadEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainThreadEventBus.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View result = super.onCreateView(inflater, container, savedInstanceState);

        // Injection must precede the use of dashManager and startingPointManager below, and
        // onResume's use of the event bus, which runs after onCreateView.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        if (currentDash == null) {
            currentDash = dashManager.getCurrentDash();
        }

        // Throw error if there is no dash
        if (currentDash == null) {
            // Thrown when neither the caller nor DashManager provides a dash, so the dialog cannot
            // be built without one.
            throw new IllegalStateException(getString(R.string.end_dash_confirmation_dialog_null_dash_error));
        }

        // Looked up once and captured by the confirm listener, so the same starting point is
        // logged on view and on confirm.
        final StartingPoint sp = startingPointManager.getStartingPoint(currentDash
                .getStartingPointId());

        BILogger.viewEndDashDialog(currentDash, sp);

        setTitle(getString(R.string.delete_dash_confirmation_dialog_title));
        setPrimaryAction(getString(R.string.end_dash_confirmation_dialog_primary_action), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BILogger.timelineDoneDashingConfirm();
                BILogger.tapEndOnEndDashDialog(currentDash, sp);

                showProgress();
                // The job runs asynchronously; the dialog stays open with progress shown until
                // onDashChange receives the result.
                jobManager.addJob(new DeleteDashJob(currentDash.id));
            }
        });

        setPrimaryText(getString(R.string.delete_dash_confirmation_dialog_not_extendable_primary_text));
        setSecondaryAction(getString(R.string.end_dash_confirmation_dialog_not_extendable_secondary_action_text),
                onClickCancelListener);

        return result;
    }

    @Subscribe
    public void onDashChange(DeleteDashEvent event) {
        // On failure, progress is removed and the dialog stays open, so the user can confirm again
        // or cancel.
        if (event.isSuccess) {
            dismiss();
        } else {
            dismissProgress();

            Toast.makeText(getActivity(), event.error, Toast.LENGTH_SHORT).show();
        }
    }
}
