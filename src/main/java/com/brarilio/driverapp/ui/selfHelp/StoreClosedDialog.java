/*
 * Runs the store-closed self-help dialog for one task. The driver can dismiss it, which logs that
 * the store was found open, or confirm the closure. Confirming first compares the driver's
 * location with the store's, and only on a match shows a progress overlay and queues an
 * EscalateStoreClosedJob. onStoreClosedEscalated is registered on the main-thread bus in
 * onCreateView and removed in onDestroyView; it receives EscalateStoreClosedEvent and either
 * switches the dialog to an acknowledgement state or shows the error and hides the overlay. The
 * acknowledgement button returns to OnADashActivity and finishes the current activity.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.EscalateStoreClosedEvent;
import com.brarilio.driverapp.helpers.LocationChecker;
import com.brarilio.driverapp.jobs.delivery.EscalateStoreClosedJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class StoreClosedDialog extends BaseSelfHelpDialog {

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.cancel_button)
    Button cancelButton;

    @Bind(R.id.continue_button)
    Button continueButton;

    @Bind(R.id.progress_container)
    FrameLayout progressContainer;

    @Bind(R.id.store_closed_acknowledge_button)
    View storeClosedAcknowledgeButton;

    @Bind(R.id.description)
    TextView description;

    /**
     * Only the task id goes into the arguments, under "EXTRA_TASK_ID". The task field used by the
     * click handlers is not declared in this class, so it comes from BaseSelfHelpDialog.
     */
    public static StoreClosedDialog newInstance(Task task) {
        Bundle args = new Bundle();
        args.putLong("EXTRA_TASK_ID", task.getId());
        StoreClosedDialog dialog = new StoreClosedDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Inject
    DashManager dashManager;

    @Inject
    LocationTracker locationTracker;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    JobManager jobManager;

    @Inject
    GlobalVariableManager globalVariableManager;

    @Inject
    LocationChecker locationChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so that dashManager, jobManager, the bus and the other injected
        // fields are set before onCreateView uses them.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialog = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class supplies its own view, it is returned as is: this layout is not
        // inflated, no fields are bound and the dialog is not registered on the bus.
        if (dialog != null) {
            return dialog;
        }
        dialog = inflater.inflate(R.layout.dialog_store_closed, container, false);
        ButterKnife.bind(this, dialog);
        // Events are received while this dialog's views are bound, so a job result posted while
        // paused still reaches this dialog.
        mainThreadEventBus.register(this);

        title.setText(getString(R.string.self_help_store_closed));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.storeFoundAndNotClosed(task.getDelivery());

                dismiss();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A location mismatch only shows an alert: no job is queued and the overlay stays
                // hidden, so the driver can press continue again.
                if (!locationChecker.doesStoreLocationMatchDasherLocation(task.getDelivery())) {
                    showNotAtStoreDialog(getActivity());
                } else {
                    BILogger.confirmStoreClosed(task.getDelivery());
                    // The overlay stays visible until onStoreClosedEscalated hides it, which it
                    // does for both outcomes.
                    progressContainer.setVisibility(View.VISIBLE);
                    jobManager.addJob(new EscalateStoreClosedJob(task.getDelivery().id));
                }
            }
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, before the views are unbound, keeps the handler from touching null
        // view fields.
        if (progressContainer != null) {
            mainThreadEventBus.unregister(this);
        }
        ButterKnife.unbind(this);
    }

    private void showNotAtStoreDialog(Activity activity) {
        new AlertDialog.Builder(activity, R.style.AppTheme_Dialog)
                .setTitle(activity.getString(R.string.store_closed_not_at_location_title))
                .setMessage(activity.getString(R.string.store_closed_not_at_location_body)).show();
    }

    private void showClosedAcknowledgement(final Activity activity) {
        BILogger.storeClosedSuccess(task.getDelivery(),
                dashManager.getCurrentDash());
        progressContainer.setVisibility(View.GONE);

        String acknowledgeString;
        // With half pay on, the message shows half of the current dash's ratePerDelivery; for
        // example, a rate of 700 is passed to Pay.convertPayToString as 350.
        if (globalVariableManager.getStoreClosedHalfPay()) {
            acknowledgeString = String.format(activity.getString(R.string.store_closed_acknowledgement_with_pay),
                    Pay.convertPayToString(dashManager.getCurrentDash().ratePerDelivery / 2));
        } else {
            acknowledgeString = activity.getString(R.string.store_closed_acknowledgement);
        }

        description.setText(acknowledgeString);

        // Hiding cancel and continue leaves the acknowledge button as the only action, so the
        // escalation can't be sent again from this state.
        cancelButton.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        storeClosedAcknowledgeButton.setVisibility(View.VISIBLE);
        storeClosedAcknowledgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(activity, OnADashActivity.class);
                // CLEAR_TOP together with SINGLE_TOP brings an existing OnADashActivity back to
                // the top and closes the activities above it, instead of stacking a new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                activity.finish();
            }
        });
    }

    @Subscribe
    public void onStoreClosedEscalated(EscalateStoreClosedEvent event) {
        final FragmentActivity activity = getActivity();
        // The event can arrive after the dialog has been detached from its activity; returning
        // early avoids using a null activity for strings, toasts and the intent.
        if (activity == null) {
            return;
        }

        if (event.isSuccess) {
            showClosedAcknowledgement(activity);
        } else {
            Toast.makeText(activity, event.error, Toast.LENGTH_SHORT).show();
            // Only the overlay is hidden, so cancel and continue stay available for another
            // attempt.
            progressContainer.setVisibility(View.GONE);
        }
    }
}
