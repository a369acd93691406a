/*
 * Shows a dialog for a driver whose customer cannot be reached. It lets the driver call or text
 * the customer through a masked number and, once a leave time has passed, mark the delivery
 * unsuccessful. The leave time is worked out once per delivery and saved in shared preferences, so
 * reopening the dialog shows the same time, and a countdown enables the unsuccessful button when
 * that time arrives. Each onResume queues a job for the masked number, and the resulting event
 * either enables the call and text buttons or dismisses the dialog. The abandon job's event either
 * returns to OnADashActivity or restores the button.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.GetCustomerMaskedNumberEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.AbandonDeliveryEvent;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.jobs.delivery.AbandonDeliveryJob;
import com.brarilio.driverapp.jobs.delivery.GetCustomerMaskedNumberJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ContactUnavailableCustomerDialog extends BaseSelfHelpDialog {

    /**
     * Prefix of the shared preferences key; the delivery id is appended so each delivery keeps its
     * own leave time.
     */
    private static final String SP_KEY_LEAVE_TIME = "SPS_LEAVE_TIME";
    /**
     * Used as the offset added to the leave time.
     */
    private static final int WAIT_TIME_IN_MINUTES = 10;

    @Bind(R.id.leave_time)
    TextView leaveTimeView;

    @Bind(R.id.contact_customer)
    TextView contactCustomer;

    @Bind(R.id.contact_customer_instructions)
    TextView contactCustomerInstructions;

    @Bind(R.id.text_button)
    Button textButton;

    @Bind(R.id.call_button)
    Button callButton;

    @Bind(R.id.delivery_unsuccessful_button)
    Button deliveryUnsuccessfulButton;

    @Bind(R.id.progress_container)
    FrameLayout progressContainer;


    @Inject
    PapertrailManager papertrailManager;

    @Inject
    JobManager jobManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    DashManager dashManager;

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Set only by a successful masked number event; the call and text buttons stay disabled until
     * then, so their handlers read a filled value.
     */
    private String maskedCustomerPhoneNumber;

    /**
     * Non-null only while a countdown started in onCreateView is pending; onDestroyView cancels it
     * and resets it.
     */
    private CountDownTimer leaveTimeCountDownTimer;

    public static ContactUnavailableCustomerDialog newInstance(Task task) {
        Bundle args = new Bundle();
        args.putLong("EXTRA_TASK_ID", task.getId());

        ContactUnavailableCustomerDialog dialog = new ContactUnavailableCustomerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here, before onCreateView uses the injected event bus, preferences helper
        // and job manager.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class supplies its own view, that view is returned unchanged and none of
        // the setup below runs, so no views are bound and the event bus is not registered.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.dialog_contact_customer, container, false);
        ButterKnife.bind(this, view);
        // Events are received while this dialog's views are bound, so a job result posted while
        // paused still reaches this dialog.
        mainThreadEventBus.register(this);

        DateTime leaveTime = getLeaveTime();
        String leaveTimeString = DateHelper.timeString(leaveTime.toDate());
        leaveTimeView.setText(leaveTimeString);
        contactCustomer.setText(getString(R.string.self_help_customer_unavailable_contact_customer, task.getDelivery().consumer.getFullName()));
        contactCustomerInstructions.setText(getString(R.string.self_help_customer_unavailable_contact_instructions, leaveTimeString));

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.callUnavailableCustomer(task, dashManager.getCurrentDash());
                callCustomer();
            }
        });
        // Call and text stay disabled until onMaskedPhoneNumberReceived stores a number, so
        // neither handler runs before the number is known.
        callButton.setEnabled(false);

        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.textUnavailableCustomer(task, dashManager.getCurrentDash());
                textCustomer();
            }
        });
        textButton.setEnabled(false);

        deliveryUnsuccessfulButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.tapDeliveryUnsuccessful(task, dashManager.getCurrentDash());
                // Hiding the button while the job runs also blocks a second tap;
                // onDeliveryAbandoned shows the button again on failure.
                toggleProgressBar(true);
                jobManager.addJob(new AbandonDeliveryJob(task.getDelivery().id));
            }
        });

        // A reopened dialog whose stored leave time has already passed skips the timer and enables
        // the button at once.
        if (DateTime.now().isAfter(leaveTime)) {
            deliveryUnsuccessfulButton.setEnabled(true);

        } else {
            deliveryUnsuccessfulButton.setEnabled(false);

            // Runs until the leave time and checks every 30 seconds. With a leave time of 12:10:00
            // and the dialog opened at 12:03:00, the button is enabled when the countdown ends at
            // 12:10:00.
            leaveTimeCountDownTimer = new CountDownTimer(leaveTime.getMillis() - DateTime.now().getMillis(), TimeUnit.SECONDS.toMillis(30)) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // After unbind the button field is null, so the check prevents a crash.
                    if (DateTime.now().isAfter(leaveTime) && deliveryUnsuccessfulButton != null) {
                        deliveryUnsuccessfulButton.setEnabled(true);
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the leave time has been reached, so the button is
                    // enabled.
                    if (deliveryUnsuccessfulButton != null) {
                        deliveryUnsuccessfulButton.setEnabled(true);
                    }
                }
            }.start();
        }

        return view;
    }

    private void toggleProgressBar(boolean showProgressBar) {
        if (showProgressBar) {
            deliveryUnsuccessfulButton.setVisibility(View.GONE);
            progressContainer.setVisibility(View.VISIBLE);

        } else {
            deliveryUnsuccessfulButton.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (leaveTimeCountDownTimer != null) {
            leaveTimeCountDownTimer.cancel();
            leaveTimeCountDownTimer = null;
        }
        // progressContainer is non-null only when this class bound its views, which is also the
        // only path that registered with the bus, so each register is paired with one unregister.
        // The check must come before ButterKnife.unbind, which sets the field to null.
        if (progressContainer != null) {
            mainThreadEventBus.unregister(this);
        }

        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requested on every resume, so the number is fetched again after returning from the
        // dialer or a messaging app.
        requestMaskedNumber();
    }


    /**
     * Returns the stored leave time when one exists, with 0 meaning none; otherwise it derives a
     * leave time and stores it. With a delivery time of 12:00 and now 11:55, the result is 12:10.
     * With now 12:05, the result is the escalation time plus ten minutes (12:02 gives 12:12), or
     * 12:15 when no escalation time is set.
     */
    private DateTime getLeaveTime() {
        Delivery delivery = task.getDelivery();

        long storedLeaveTimeInMillis = sharedPreferencesHelper.retrieveLongFromSharedPreferences(SP_KEY_LEAVE_TIME + delivery.id, 0L);
        if (storedLeaveTimeInMillis != 0L) {
            return new DateTime(storedLeaveTimeInMillis, DateTime.now().getZone());
        }

        DateTime leaveTime;
        Date deliveryTime = deliveryHelper.getDeliveryTime(delivery);

        if (DateTime.now().isAfter(new DateTime(deliveryTime))) {
            if (delivery.customerUnavailableEscalationTime != null) {
                leaveTime = new DateTime(delivery.customerUnavailableEscalationTime).plusMinutes(WAIT_TIME_IN_MINUTES);
            } else {
                leaveTime = DateTime.now().plusMinutes(WAIT_TIME_IN_MINUTES);
            }
        } else {
            leaveTime = new DateTime(deliveryTime).plusMinutes(WAIT_TIME_IN_MINUTES);
        }

        sharedPreferencesHelper.storeIntoSharedPreferences(SP_KEY_LEAVE_TIME + delivery.id, leaveTime.getMillis());
        return leaveTime;
    }

    private void callCustomer() {
        Uri number = Uri.parse("tel:" + maskedCustomerPhoneNumber);
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        getActivity().startActivity(callIntent);
    }

    private void textCustomer() {
        Intent textIntent = new Intent(Intent.ACTION_VIEW);
        textIntent.setData(Uri.parse("sms:" + maskedCustomerPhoneNumber));
        getActivity().startActivity(textIntent);
    }

    private void requestMaskedNumber() {
        // When the task is null, no job is queued and the call and text buttons stay disabled.
        if (task == null) {
            return;
        }

        jobManager.addJob(new GetCustomerMaskedNumberJob(task.getDelivery().id));
    }

    @Subscribe
    public void onMaskedPhoneNumberReceived(GetCustomerMaskedNumberEvent event) {
        // On failure the error is shown and the dialog closes; dismissAllowingStateLoss lets this
        // happen even after state has been saved.
        if (event.isSuccess) {
            maskedCustomerPhoneNumber = event.phoneNumber;

            callButton.setEnabled(true);
            textButton.setEnabled(true);

        } else {
            Toast.makeText(getActivity(), event.error, Toast.LENGTH_LONG).show();
            dismissAllowingStateLoss();
        }
    }

    @Subscribe
    public void onDeliveryAbandoned(AbandonDeliveryEvent event) {
        // getActivity is null once the dialog is detached, and in that case the result is dropped.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (event.isSuccess) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing OnADashActivity in the back stack and
            // removes the activities above it; the host activity is then finished as well.
            Intent intent = new Intent(activity, OnADashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            activity.finish();

        } else {
            Toast.makeText(activity, event.error, Toast.LENGTH_SHORT).show();
            toggleProgressBar(false);

        }
    }
}
