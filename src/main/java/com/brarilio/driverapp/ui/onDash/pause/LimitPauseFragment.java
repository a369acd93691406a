/*
 * Shows the pause screen for a dash whose allowed manual-assign time is limited, with a circular
 * countdown and buttons to resume or end the dash. onCreateView reads the current shift once and
 * either inflates a fallback layout or binds the views and wires both buttons to queue jobs with
 * that shift's id. onResume subscribes to shift updates, and each emitted shift re-runs
 * setupCountdown, which either starts the timer or asks for a fresh shift when no time is left.
 * onPause drops that subscription, and onDestroyView cancels the countdown before the bound views
 * are released.
 */
package com.brarilio.driverapp.ui.onDash.pause;

import android.os.Bundle;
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
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.jobs.dash.CheckoutDashJob;
import com.brarilio.driverapp.jobs.dash.GetMostRecentDashJob;
import com.brarilio.driverapp.jobs.dash.ResumeDashJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.CircularProgressBar;
import com.brarilio.driverapp.ui.onDash.acceptDecline.OnCountDownFinishListener;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;
import com.path.android.jobqueue.JobManager;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class LimitPauseFragment extends BaseDasherFragment {
    private static final String TAG = "LimitPauseFragment";

    public static LimitPauseFragment newInstance() {
        return new LimitPauseFragment();
    }

    @Bind(R.id.secondary_text) TextView secondaryText;
    @Bind(R.id.end_dash_button) Button endDashButton;
    @Bind(R.id.resume_button) Button resumeButton;
    @Inject JobManager jobManager;
    @Inject DashManager dashManager;
    @Inject PapertrailManager paperTrailManager;

    @Bind(R.id.limit_pause_countdown) CircularProgressBar limitPauseCountdown;

    /**
     * Held from onResume to onPause so shift updates stop reaching setupCountdown while the
     * fragment is not resumed.
     */
    private Subscription shiftSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shift is read once here and captured by both click listeners, so their jobs use this
        // id even if a later update brings a newer shift.
        final Shift currentDash = dashManager.getCurrentDash();
        //don't show pause if we are not on a dash
        if (currentDash == null) {
            // Returning before ButterKnife.bind leaves every bound field null; setupCountdown and
            // onDestroyView check the countdown for null to cope with this and the auto-assign
            // layout.
            return inflater.inflate(R.layout.fragment_inactive_dash, container, false);
        }

        //go to auto-assign
        if (currentDash.isAutoAssign()) {
            BILogger.logGeneralAppFailure(TAG, "oncreateview while dash is auto-assign");
            return inflater.inflate(R.layout.fragment_autoassign_dash, container, false);
        }

        View root = inflater.inflate(R.layout.fragment_limit_pause, container, false);
        ButterKnife.bind(this, root);
        getActivity().setTitle(R.string.pause_toolbar_title);
        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.tapResumeDash();
                jobManager.addJob(new ResumeDashJob(currentDash.id));
                // Disabling the button keeps a second tap from queuing another resume job; nothing
                // in this class enables it again.
                resumeButton.setEnabled(false);
            }
        });
        endDashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.tapEndDash();
                jobManager.addJob(new CheckoutDashJob(currentDash.id));
                endDashButton.setEnabled(false);
            }
        });
        BILogger.showPauseScreenWithCountdown(currentDash.currentManualAssignInterval.reason);

        // Integer division floors the minutes, so 150 allowed seconds show as 2.
        secondaryText.setText(String.format(getString(R.string.dash_limit_paused_information), currentDash.allowedMaSeconds / 60));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each shift emitted re-runs setupCountdown, so a refreshed shift resets the ring; an
        // error is only logged and the countdown is left as it was.
        shiftSubscription = dashManager.getCurrentDashV2()
                .compose(RxHelper.applySchedulers())
                .subscribe(new Subscriber<Shift>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        paperTrailManager.logError(TAG, "Failed to retrieve Shift info in onResume");
                    }

                    @Override
                    public void onNext(Shift shift) {
                        setupCountdown(shift);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shiftSubscription != null) {
            shiftSubscription.unsubscribe();
        }
    }

    private void setupCountdown(Shift shift) {
        // A null countdown means onCreateView took a fallback layout, where nothing was bound, or
        // the view has already been unbound.
        if (shift == null || limitPauseCountdown == null) {
            return;
        }

        limitPauseCountdown.setTotalSeconds(shift.getAllowedMASeconds());
        limitPauseCountdown.setProgressDrawable(getResources().getDrawable(R.drawable.circle_red_progress));
        limitPauseCountdown.setProgressNumberSize(32);
        limitPauseCountdown.setProgressNumberColor(getResources().getColor(R.color.DD_BLACK));
        limitPauseCountdown.setFormatWithMinutes(true);

        // Example: allowed 600 and remaining 240 runs the ring with 240 of 600 seconds left;
        // remaining 0 with allowed 600 queues a refresh; allowed 0, or remaining below 0, does
        // neither.
        int remainingMASeconds = shift.getRemainingMASeconds();
        int allowedMASeconds = shift.getAllowedMASeconds();

        /*
        remaining MA seconds > 0: still paused, run the countdown timer.
        remaining MA seconds == 0 and allowed MA seconds != 0: refresh the dash.
         */

        if (remainingMASeconds > 0) {
            limitPauseCountdown.setTotalSeconds(allowedMASeconds);
            limitPauseCountdown.setRemainingSeconds(remainingMASeconds);

            limitPauseCountdown.setOnCountDownFinishListener(new OnCountDownFinishListener() {
                @Override
                public void onCountDownFinish() {
                    // When the countdown reaches zero a newer shift is requested in the
                    // background; its arrival through the onResume subscription drives the next
                    // setupCountdown call.
                    jobManager.addJobInBackground(new GetMostRecentDashJob());
                }
            });

            // An IllegalStateException from start is recorded and swallowed, so the bar keeps the
            // totals already set and the screen stays usable.
            try {
                limitPauseCountdown.start();
            } catch (IllegalStateException e) {
                DDLogger.recordThrowable(TAG, e);
            }
        } else if (remainingMASeconds == 0 && allowedMASeconds != 0) {
            // refresh current dash so we can get right remaining MA seconds
            jobManager.addJobInBackground(new GetMostRecentDashJob());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (limitPauseCountdown != null) {
            // Cancelled while the field still refers to the bar, since ButterKnife.unbind nulls it
            // on the next line.
            limitPauseCountdown.cancel();
        }
        ButterKnife.unbind(this);
    }
}
