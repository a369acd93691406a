/*
 * Shows the ordinary pause screen for the current dash. onCreateView reads the shift once, returns
 * a fallback layout when there is none, and otherwise binds the views, wires a resume button that
 * queues a resume job with the shift id, and fills the status text from the pause reason. A
 * lost-location pause shows an action button that opens the location settings. Any other reason
 * shows the pause start time and hides that button. A referral button opens a web page in the
 * browser.
 */
package com.brarilio.driverapp.ui.onDash.pause;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.jobs.dash.ResumeDashJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;

import java.util.Date;

import javax.inject.Inject;

public class PauseFragment extends BaseDasherFragment {

    @Bind(R.id.primary_text) TextView primaryText;
    @Bind(R.id.action_button) Button actionButton;
    @Inject JobManager jobManager;
    @Inject DashManager dashManager;

    public static PauseFragment newInstance() {
        return new PauseFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Shift currentDash = dashManager.getCurrentDash();
        //don't show pause if we are not on a dash
        if (currentDash == null) {
            // Views are never bound on this path, so the bound fields stay null while
            // onDestroyView still calls unbind.
            return inflater.inflate(R.layout.fragment_inactive_dash, container, false);
        }
        View root = inflater.inflate(R.layout.fragment_pause, container, false);
        ButterKnife.bind(this, root);
        // The check runs after binding, so an auto-assign dash fails with an exception instead of
        // getting its own layout, as the limit pause screen gives it.
        if (currentDash.isAutoAssign()) {
            throw new IllegalStateException("PauseFragment oncreateview while dash is auto-assign");
        }
        getActivity().setTitle(R.string.pause_toolbar_title);
        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.tapResumeDash();
                // Unlike the limit pause screen, the button stays enabled, so each tap queues
                // another resume job.
                jobManager.addJob(new ResumeDashJob(currentDash.id));
            }
        });
        String pauseReason = currentDash.currentManualAssignInterval.reason;
        BILogger.showPauseScreen(pauseReason);
        Date pauseStartTime =  currentDash.currentManualAssignInterval.startTime;
        // The constant is on the left, so a null reason goes to the default branch instead of
        // throwing.
        if (REASON_LOST_DASHER_LOCATION.equals(pauseReason)) {
            primaryText.setText(R.string.pause_lost_location);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(R.string.pause_action_location_settings);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the system location settings screen so location can be turned back on;
                    // no result is read back.
                    Intent enableGPS = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(enableGPS);
                }
            });
        } else {
            // DateHelper formats the interval's start time into the pause_default text.
            String statusText =  String.format(getString(R.string.pause_default), DateHelper.timeString(pauseStartTime));
            primaryText.setText(statusText);
            actionButton.setVisibility(View.GONE);
        }
        referralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.goToReferralsFromPauseScreen();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://referrals.example/refer-friends/"));
                startActivity(browserIntent);
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private static final String REASON_LOST_DASHER_LOCATION = "lost_dasher_location";
    @Bind(R.id.resume_button) Button resumeButton;
    @Bind(R.id.referral_button) Button referralButton;
}
