/*
 * Runs a quick check when a driver reports getting no deliveries. It shows a spinner, triggers a
 * forced refresh shortly after the view is built, and waits for the resulting
 * GetAllDeliveriesEvent on the main-thread event bus. The event handler swaps the spinner for a
 * success or error image, picks an explanation, and reports a reason code through BILogger.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent;
import com.brarilio.driverapp.helpers.ForceRefresher;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class NotGettingDeliveriesDialog extends BaseSelfHelpDialog {

    @Bind(R.id.progress_bar) ProgressBar progressBar;
    @Bind(R.id.result_image) ImageView resultImage;
    @Bind(R.id.continue_button) Button continueButton;
    @Bind(R.id.description) TextView description;

    @Inject ForceRefresher forceRefresher;
    @Inject DashManager dashManager;
    @Inject MainThreadEventBus mainThreadEventBus;
    @Inject LocationTracker locationTracker;

    public static NotGettingDeliveriesDialog newInstance() {
        return new NotGettingDeliveriesDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView, because the refresh timer and the event
        // bus registration use the injected fields.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_not_getting_deliveries, container, false);
        ButterKnife.bind(this, view);

        // Only the spinner is visible until onDeliveriesReceived shows the result image and the
        // continue button.
        resultImage.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continue closes the whole host activity, not just the dialog; getActivity
                // returns null once the fragment is detached, hence the check.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        // Force a refresh after a short delay.
        CountDownTimer countDownTimer = new CountDownTimer(800L, 800L) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                forceRefresher.forceRefresh();
            }
        };
        countDownTimer.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The dialog is registered only between onResume and onPause, so an event posted while it
        // is paused is not handled here and the spinner stays visible.
        mainThreadEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        mainThreadEventBus.unregister(this);
    }

    @Subscribe
    public void onDeliveriesReceived(GetAllDeliveriesEvent event) {
        progressBar.setVisibility(View.GONE);

        Shift shift = dashManager.getCurrentDash();
        // On success the reason "no_problem" is reported. The driver is told to go to hotspots
        // when there are no active tasks, and otherwise that new deliveries arrived.
        if (event.isSuccess) {
            BILogger.reportNotGettingDeliveriesReason(shift, "no_problem");
            resultImage.setImageResource(R.drawable.ic_loading_success);
            if (taskManager.getActiveTasks().isEmpty()) {
                description.setText(R.string.self_help_not_getting_deliveries_go_to_hotspots);
            } else {
                description.setText(R.string.self_help_not_getting_deliveries_new_deliveries);
            }
        } else {
            resultImage.setImageResource(R.drawable.ic_loading_error);
            // On failure an expired location cache is reported as "gps_problem"; otherwise the
            // cause is taken to be "connection_problem".
            if (locationTracker.hasCacheExpired()) {
                BILogger.reportNotGettingDeliveriesReason(shift, "gps_problem");
                description.setText(R.string.self_help_not_getting_deliveries_no_gps);
            } else {
                BILogger.reportNotGettingDeliveriesReason(shift, "connection_problem");
                description.setText(R.string.self_help_not_getting_deliveries_no_connection);
            }
        }
        resultImage.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.VISIBLE);
    }
}
