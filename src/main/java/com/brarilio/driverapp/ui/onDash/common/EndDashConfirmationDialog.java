/*
 * Asks the dasher to confirm ending the current dash and, depending on whether the dash can be
 * extended and the starting point is busy, may offer extending instead. onCreateView injects
 * dependencies, resolves the dash, picks one of four text and action layouts, and wires a confirm
 * action that queues a CheckoutDashJob. onDashChange, subscribed only while resumed, opens the
 * dash summary after a successful checkout, or hides progress and shows the error. With no dash,
 * onCreateView leaves the prompt unconfigured and swaps onResumeAction, so the dialog dismisses
 * itself once resumed.
 */
package com.brarilio.driverapp.ui.onDash.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.jobs.dash.CheckoutDashJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryActivity;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Dialog to confirm ending a dasher's dash. The class requires the current dash.
 * <p>
 * This dialog can set various states based on what data the dash contains.
 */
public class EndDashConfirmationDialog extends ActionPromptDialog {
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
    ExperimentManager experimentManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    JobManager jobManager;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    StartingPointManager startingPointManager;
    /**
     * Optional; set by the caller or, on first need, stored by getCurrentDash from DashManager.
     */
    private Shift currentDash;
    @NonNull
    private Runnable onResumeAction = new Runnable() {
        @Override
        public void run() {
            // do nothing
        }
    };

    public void setCurrentDash(@NonNull Shift currentDash) {
        this.currentDash = currentDash;
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeAction.run();
        // getCurrentDash stores any dash it looks up, so after onCreateView this field is null
        // only on the no-dash path. In that case bus registration is skipped, and onPause checks
        // the same field before unregistering.
        if (this.currentDash != null) {
            mainThreadEventBus.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.currentDash != null) {
            mainThreadEventBus.unregister(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View result = super.onCreateView(inflater, container, savedInstanceState);

        // Must run before getCurrentDash, which needs dashManager.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        // Held in a final local so the click listeners act on the same dash that was used to build
        // the prompt.
        final Shift localCurrentDash = getCurrentDash();

        // No dash: dismiss the dialog once it resumes
        if (localCurrentDash == null) {
            onResumeAction = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            };

            // Returns the base view with no title or actions set, since the dialog will dismiss on
            // resume.
            return result;
        }

        final StartingPoint sp = startingPointManager.getStartingPoint(localCurrentDash
                .getStartingPointId());

        BILogger.viewEndDashDialog(localCurrentDash, sp);

        setTitle(getString(R.string.end_dash_confirmation_dialog_title));
        setPrimaryAction(getString(R.string.end_dash_confirmation_dialog_primary_action), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BILogger.timelineDoneDashingConfirm();
                BILogger.tapEndOnEndDashDialog(localCurrentDash, sp);

                papertrailManager.logInfo(
                        String.format("Driver has decided to end his dash (%s) and confirmed so", localCurrentDash.id));
                showProgress();
                jobManager.addJob(new CheckoutDashJob(localCurrentDash.id));
            }
        });

        // A missing starting point counts as not busy.
        final boolean isDasherBusy = (sp != null && sp.isBusy());

        // The four branches cover every extendable/busy combination, so exactly one runs. Not
        // extendable and not busy offers end or cancel. Extendable and busy offers extending, with
        // the starting point name and deadline. Extendable but not busy offers extending, with an
        // empty name if sp is null. Not extendable but busy offers end or cancel with other text.
        // For example, extendable=true and busy=false reaches the third branch.
        if (!localCurrentDash.isExtendable() && !isDasherBusy) {
            setPrimaryText(getString(R.string.end_dash_confirmation_dialog_not_extendable_primary_text));
            setSecondaryAction(getString(R.string.end_dash_confirmation_dialog_not_extendable_secondary_action_text),
                    onClickCancelListener);

        } else if (localCurrentDash.isExtendable() && isDasherBusy) {
            setPrimaryText(getString(R.string.end_dash_confirmation_dialog_extendable_primary_text));

            // sp is non-null here, because isDasherBusy is true only when sp != null.
            setSecondaryText(getString(R.string.end_dash_confirmation_dialog_extendable_secondary_text,
                    sp.name, DateHelper.timeString(localCurrentDash.canExtendUntil)));
            setSecondaryAction(getString(R.string.end_dash_confirmation_dialog_extendable_secondary_action_text), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BILogger.tapExtendOnEndDashDialog(localCurrentDash, sp);

                    // The extend dialog is shown through the host activity's fragment manager, so
                    // it does not depend on this dialog, which is dismissed right after.
                    new ExtendDashDialog().show(getActivity().getSupportFragmentManager(), ExtendDashDialog.class.getSimpleName());
                    dismiss();
                }
            });
        } else if (localCurrentDash.isExtendable()) {

            setPrimaryText(getString(R.string.end_dash_confirmation_dialog_extend_not_busy_primary_text));

            // sp may be null here, since the dasher is not busy
            setSecondaryText(getString(R.string.end_dash_confirmation_dialog_extend_not_busy_secondary_text,
                    sp != null ? sp.name : "", DateHelper.timeString(localCurrentDash.canExtendUntil)));
            setSecondaryAction(getString(R.string.end_dash_confirmation_dialog_extend_not_busy_secondary_action_text), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BILogger.tapExtendOnEndDashDialog(localCurrentDash, sp);

                    new ExtendDashDialog().show(getActivity().getSupportFragmentManager(), ExtendDashDialog.class.getSimpleName());
                    dismiss();
                }
            });
        } else if (isDasherBusy) {

            setPrimaryText(getString(R.string.end_dash_confirmation_dialog_should_extend_primary_text));
            setSecondaryAction(getString(R.string.end_dash_confirmation_dialog_should_extend_secondary_text),
                    onClickCancelListener);
        }

        return result;
    }

    @Subscribe
    public void onDashChange(PatchDashEvent event) {
        // PatchDashEvent carries other patch types too; only check-out results are handled here.
        if (event.patchType != PatchDashEvent.CHECK_OUT) {
            return;
        }

        if (event.isSuccess) {

            Shift patchedDash = event.patchedDash;
            // The summary is opened with the id from the patched dash carried in the event, not
            // from the local copy.
            startActivity(DashSummaryActivity.makeIntent(getContext(), patchedDash.id));
            dismiss();

        } else {
            // Failure hides progress and leaves the dialog open, so the dasher can confirm again
            // or cancel.
            dismissProgress();

            Toast.makeText(getActivity(), event.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the caller-supplied dash if set. Otherwise it stores DashManager's current dash in
     * the field and returns the result of a second DashManager lookup.
     */
    private Shift getCurrentDash() {
        if (currentDash == null) {
            currentDash = dashManager.getCurrentDash();
            return dashManager.getCurrentDash();
        }

        return currentDash;
    }
}
