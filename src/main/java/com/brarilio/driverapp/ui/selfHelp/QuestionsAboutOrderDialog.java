/*
 * Lets a driver text or call a delivery's customer through a masked number that is fetched at
 * runtime. onCreateView binds the views, logs the display and leaves both buttons disabled. Each
 * onResume registers on the main-thread bus and queues a GetCustomerMaskedNumberJob. The resulting
 * GetCustomerMaskedNumberEvent either enables the buttons or shows the error and dismisses the
 * dialog. The bus is unregistered in onPause, so a result posted while paused is not delivered,
 * but the next resume requests the number again.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.GetCustomerMaskedNumberEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.jobs.delivery.GetCustomerMaskedNumberJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class QuestionsAboutOrderDialog extends BaseSelfHelpDialog {
    public final static String TAG = "QuestionsAboutOrderDialog";

    @Bind(R.id.contact_customer_instructions)
    TextView contactCustomerInstructions;

    @Bind(R.id.text_button)
    Button textButton;

    @Bind(R.id.call_button)
    Button callButton;

    /**
     * Set only by a successful masked-number event, and read when the dial and SMS URIs are built.
     */
    private String maskedCustomerPhoneNumber;

    @Inject
    DashManager dashManager;

    @Inject
    JobManager jobManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;



    public static QuestionsAboutOrderDialog newInstance(Task task) {
        Bundle args = new Bundle();
        args.putLong("EXTRA_TASK_ID", task.getId());

        QuestionsAboutOrderDialog fragment = new QuestionsAboutOrderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v != null) {
            return v;
        }

        v = inflater.inflate(R.layout.dialog_questions_about_order, container, false);
        ButterKnife.bind(this, v);

        // Logged once per created view, not on every resume.
        BILogger.onQuestionsAboutOrderDisplayed(task, dashManager.getCurrentDash());

        contactCustomerInstructions.setText(getString(R.string.self_help_questions_about_order_description, task.getDelivery().consumer.getFullName()));

        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.tapTextOnQuestionsAboutOrder(task, dashManager.getCurrentDash());
                textCustomer();
            }
        });
        // Both buttons start disabled, so neither intent can be built before
        // maskedCustomerPhoneNumber is set.
        textButton.setEnabled(false);


        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.tapCallOnQuestionsAboutOrder(task, dashManager.getCurrentDash());
                callCustomer();
            }
        });
        callButton.setEnabled(false);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound fields. By this point onPause has already unregistered from the
        // bus, so no masked-number event reaches the nulled buttons.
        ButterKnife.unbind(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        mainThreadEventBus.register(this);
        requestMaskedNumber();
    }

    @Override
    public void onPause() {
        super.onPause();

        mainThreadEventBus.unregister(this);
    }

    private void callCustomer() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Uri number = Uri.parse("tel:" + maskedCustomerPhoneNumber);
        Intent dial = new Intent(Intent.ACTION_DIAL, number);
        getActivity().startActivity(dial);
    }

    private void textCustomer() {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // An sms: URI with ACTION_VIEW opens a messaging app addressed to the masked number.
        smsIntent.setData(Uri.parse("sms:" + maskedCustomerPhoneNumber));
        getActivity().startActivity(smsIntent);
    }

    private void requestMaskedNumber() {
        // Without a task there is no delivery id to ask for, so no job is queued and the buttons
        // stay disabled.
        if (task == null) {
            return;
        }
        jobManager.addJob(new GetCustomerMaskedNumberJob(task.getDelivery().id));
    }

    @Subscribe
    public void onMaskedPhoneNumberReceived(GetCustomerMaskedNumberEvent customerPhoneNumberEvent) {
        if (customerPhoneNumberEvent.isSuccess) {
            maskedCustomerPhoneNumber = customerPhoneNumberEvent.phoneNumber;
            callButton.setEnabled(true);
            textButton.setEnabled(true);
        } else {
            Toast.makeText(getActivity(), customerPhoneNumberEvent.error, Toast.LENGTH_LONG).show();
            // dismissAllowingStateLoss still dismisses the dialog if the activity state has
            // already been saved.
            this.dismissAllowingStateLoss();
        }
    }
}
