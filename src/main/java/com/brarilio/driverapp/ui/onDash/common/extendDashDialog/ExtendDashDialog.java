/*
 * Shows a dialog that lets the driver move the current dash's scheduled end to a later half-hour
 * time, or explains that the dash cannot be extended. onCreateDialog injects dependencies, reads
 * the current dash and builds one tappable row per allowed time. A tap queues an ExtendDashJob and
 * swaps the rows for a progress bar. The result arrives as a PatchDashEvent on the main-thread
 * bus, heard only between onResume and onPause, and it either closes the dialog or restores the
 * rows.
 */
package com.brarilio.driverapp.ui.onDash.common.extendDashDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.jobs.dash.ExtendDashJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ExtendDashDialog extends DialogFragment {

    private static final String TAG = ExtendDashDialog.class.getSimpleName();

    private Shift dash;

    @Bind(R.id.description)
    TextView descriptionText;

    @Bind(R.id.time_picker)
    LinearLayout timePicker;

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    DashManager dashManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    JobManager jobManager;

    @Inject
    StartingPointManager startingPointManager;

    @Override
    public void onResume() {
        super.onResume();
        mainThreadEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainThreadEventBus.unregister(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This must run first: every @Inject field is null until this call, and onResume later
        // relies on mainThreadEventBus.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        dash = dashManager.getCurrentDash();
        // With no current dash, the dialog logs the error and asks to be dismissed, but it still
        // returns an empty dialog because this method must return one.
        if (dash == null) {
            DDLogger.recordThrowable(TAG, new IllegalStateException("Current dash is null"));
            dismiss();
            return new AlertDialog.Builder(getActivity()).create();
        }

        final StartingPoint sp = startingPointManager.getStartingPoint(dash.getStartingPointId());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_extend_dash, null);
        builder.setView(dialogView);
        // Binding must follow inflation and come before any use of descriptionText, timePicker or
        // progressBar.
        ButterKnife.bind(this, dialogView);

        if (dash.isExtendable()) {
            builder.setTitle(R.string.extend_dash_dialog_extendable_title);
            descriptionText.setText(
                    getString(R.string.extend_dash_dialog_extendable_description,
                            DateHelper.timeString(dash.canExtendUntil)));

            DateTime scheduledTime = new DateTime(dash.scheduledEndTime);
            DateTime scheduledTimeExtendUntil = new DateTime(dash.canExtendUntil);
            int currentMinuteOfHour = scheduledTime.getMinuteOfHour();
            // Gives the minutes to the next half-hour mark strictly after the scheduled end: at
            // :10 this is 0+30-10 = 20, and at :30 it is 30+30-30 = 30, so an end exactly on the
            // half hour skips to the next one.
            int minutesToAddToRoundUp = (currentMinuteOfHour / 30) * 30 + 30 - currentMinuteOfHour;
            // Adds a row every 30 minutes while the time is not after canExtendUntil, so the limit
            // itself is included. Example: an end of 5:10 with a limit of 6:30 gives 5:30, 6:00
            // and 6:30, and 7:00 stops the loop; a limit before the first mark yields no rows.
            for (int i = minutesToAddToRoundUp; !scheduledTime.plusMinutes(i).isAfter(scheduledTimeExtendUntil); i += 30) {
                LinearLayout textView = (LinearLayout) inflater.inflate(R.layout.list_time, timePicker, false);
                ((TextView) textView.findViewById(R.id.time_text)).setText(
                        DateHelper.timeString(scheduledTime.plusMinutes(i).toDate()));

                // A new final local on each pass, so each row's listener captures its own time.
                final Date extendTime = scheduledTime.plusMinutes(i).toDate();

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BILogger.tapTimeOnExtendDashDialog(dash, sp, extendTime);
                        showProgress();
                        // The job runs asynchronously, and its outcome comes back through
                        // onDashChange.
                        jobManager.addJob(new ExtendDashJob(dash.id, extendTime));
                    }
                });
                timePicker.addView(textView);
            }

        } else {
            // Reaching this dialog for a non-extendable dash is logged as an error; the user sees
            // an explanation and an OK button whose null listener just closes the dialog.
            DDLogger.recordThrowable(TAG, new IllegalStateException("Dash cannot be extended"));
            builder.setTitle(R.string.extend_dash_dialog_not_extendable_title);
            descriptionText.setText(R.string.extend_dash_dialog_not_extendable_description);
            timePicker.setVisibility(View.GONE);
            builder.setPositiveButton(R.string.okay, null);
        }
        return builder.create();
    }

    /**
     * Hides the time rows and blocks cancelling while an extend request is in flight, so no second
     * time can be picked.
     */
    protected void showProgress() {
        timePicker.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        setCancelable(false);
    }

    /**
     * Reverses showProgress after a failed request so the driver can pick again or cancel.
     */
    protected void dismissProgress() {
        timePicker.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        setCancelable(true);
    }

    @Subscribe
    public void onDashChange(PatchDashEvent event) {
        switch (event.patchType) {
            // patch type of an extend dash request
            case PatchDashEvent.EXTEND:
                // On success, reports the new end time from the patched dash and closes the
                // dialog; on failure, restores the rows and shows the error text.
                if (event.isSuccess) {
                    Toast.makeText(getActivity(), getString(R.string.extend_dash_dialog_dash_change_message,
                            DateHelper.timeString(event.patchedDash.scheduledEndTime)), Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    dismissProgress();
                    Toast.makeText(getActivity(), event.error, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
