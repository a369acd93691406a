/*
 * Shows a dialog for a driver who cannot reach the customer. It has a countdown that must run out
 * before the delivery can be reported unsuccessful, a numbered list of self-help steps, and
 * buttons for the resolved and unresolved outcomes. newInstance stores only the task id, and
 * onCreateView builds the screen from the task and deliveryHelper fields. The click handlers it
 * wires log through BILogger and hand off to the router or to a contact dialog. setRouter must be
 * called before chat support or unresolved is tapped, since both handlers call the router.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.common.CircularProgressBar;
import com.brarilio.driverapp.ui.onDash.acceptDecline.OnCountDownFinishListener;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.util.BILogger;

public class DriveUnavailableCustomerDialog extends BaseSelfHelpDialog {

    /**
     * Text size passed to the progress bar for its countdown digits, in whatever unit
     * setProgressNumberSize expects.
     */
    private static final int PROGRESS_NUMBER_SIZE = 32;

    @Bind(R.id.drive_customer_unavail_countdown) CircularProgressBar progressBar;
    @Bind(R.id.drive_customer_unavail_instruction) TextView instruction;

    @Bind(R.id.drive_customer_unavail_office_admin_layout) View findAdmin;
    @Bind(R.id.drive_customer_unavail_office_admin) TextView tvFindAdmin;
    @Bind(R.id.drive_customer_unavail_chat_support) TextView chatSupport;

    @Bind(R.id.drive_customer_unavail_call_customer_layout) View btnCallCustomer;
    @Bind(R.id.drive_customer_unavail_call_customer) TextView callCustomer;
    @Bind(R.id.drive_customer_unavail_call_customer_instruction) TextView callCustomerInstruction;

    @Bind(R.id.drive_customer_unavail_resolved) View btnResolved;
    @Bind(R.id.drive_customer_unavail_unresolved) Button btnUnresolved;

    private SelfHelpExperienceRouter selfHelpExperienceRouter;

    /**
     * Only the task id goes into the arguments, under "EXTRA_TASK_ID", so it survives fragment
     * recreation; the task object itself is not stored by this method.
     */
    public static DriveUnavailableCustomerDialog newInstance(Task task) {
        Bundle args = new Bundle();
        DriveUnavailableCustomerDialog dialog = new DriveUnavailableCustomerDialog();
        args.putLong("EXTRA_TASK_ID", task.getId());
        dialog.setArguments(args);
        return dialog;
    }

    public void setRouter(SelfHelpExperienceRouter selfHelpExperienceRouter) {
        this.selfHelpExperienceRouter = selfHelpExperienceRouter;
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the base class supplies a view, that view is returned unchanged and none of the
        // binding, countdown or listeners below are set up, so the bound fields stay null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            return view;
        }
        View rootView = inflater.inflate(R.layout.dialog_drive_customer_unavailable, container, false);
        ButterKnife.bind(this, rootView);

        // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //noinspection deprecation
            instruction.setText(Html.fromHtml(getString(R.string.stay_until_timer_run_out), Html.FROM_HTML_MODE_LEGACY));
        } else {
            //noinspection deprecation
            instruction.setText(Html.fromHtml(getString(R.string.stay_until_timer_run_out)));
        }

        Delivery delivery = task.getDelivery();

        // Seconds left until the delivery time, plus a 30 minute grace period. Example: a delivery
        // due in 5 minutes gives 300 + 1800 = 2100 seconds (35:00). A delivery due 40 minutes ago
        // gives -2400 + 1800 = -600, which the next check raises to 600.
        int totalSeconds = (int) ((deliveryHelper.getDeliveryTime(delivery).getTime() - System.currentTimeMillis()) / 1000L
                + 1800L);

        // The countdown never starts below ten minutes.
        if (totalSeconds < 600) {
            totalSeconds = 600;
        }

        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.circle_red_progress));
        progressBar.setProgressNumberSize(PROGRESS_NUMBER_SIZE);
        progressBar.setProgressNumberColor(getResources().getColor(R.color.DD_BLACK));
        progressBar.setFormatWithMinutes(true);
        if (totalSeconds < 0) {
            progressBar.setTotalSeconds(0);
            progressBar.setRemainingSeconds(0);
            btnUnresolved.setEnabled(true);
            btnUnresolved.setTextColor(getResources().getColor(R.color.dd_white));
        } else {
            progressBar.setTotalSeconds(totalSeconds);
            progressBar.setRemainingSeconds(totalSeconds);
            // This listener enables the unresolved button and turns its text white once the
            // countdown reaches zero.
            progressBar.setOnCountDownFinishListener(new OnCountDownFinishListener() {
                @Override
                public void onCountDownFinish() {
                    btnUnresolved.setEnabled(true);
                    btnUnresolved.setTextColor(getResources().getColor(R.color.dd_white));
                }
            });
            progressBar.start();
        }

        // Steps are numbered at run time because the office-admin step appears only when the
        // consumer has a business name, so chat support becomes step 2 or 3.
        int stepNumber = 1;
        callCustomer.setText(Integer.toString(stepNumber) + ". " + getString(R.string.call_dropoff_contacts));
        // Dasher instructions are formatted into the checklist string and rendered as HTML; when
        // there are none, the line is set to GONE so it takes no space.
        if (!TextUtils.isEmpty(delivery.deliveryAddress.dasherInstructions)) {
            callCustomerInstruction.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //noinspection deprecation
                callCustomerInstruction.setText(Html.fromHtml(String.format(getString(R.string.checklist_store_instruction),
                        delivery.deliveryAddress.dasherInstructions), Html.FROM_HTML_MODE_LEGACY));
            } else {
                //noinspection deprecation
                callCustomerInstruction.setText(Html.fromHtml(String.format(getString(R.string.checklist_store_instruction),
                        delivery.deliveryAddress.dasherInstructions)));
            }
        } else {
            callCustomerInstruction.setVisibility(View.GONE);
        }

        stepNumber++;
        // Example: with a business name the steps are call 1, admin 2, chat 3; without one they
        // are call 1, chat 2, because stepNumber is only advanced inside this branch.
        if (!TextUtils.isEmpty(delivery.consumer.getBusinessName())) {
            findAdmin.setVisibility(View.VISIBLE);
            String findAdminText = Integer.toString(stepNumber) + ". ";
            findAdminText += String.format(getString(R.string.look_for_office_admin), delivery.consumer.getBusinessName());
            tvFindAdmin.setText(findAdminText);
            stepNumber++;
        } else {
            findAdmin.setVisibility(View.GONE);
        }
        chatSupport.setText(Integer.toString(stepNumber) + ". " + getString(R.string.chat_support));
        chatSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.customerUnavailableChatSupport(task.getDelivery());
                selfHelpExperienceRouter.showContactSupport();
            }
        });

        btnCallCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a contact dialog for this delivery's id on the same fragment manager.
                DeliveryContactDialog.newInstance(delivery.id).show(getFragmentManager(), DeliveryContactDialog.TAG);
            }
        });

        btnUnresolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tap, lets the router confirm the unsuccessful delivery for this task,
                // then closes this dialog.
                BILogger.tapDeliveryUnsuccessful(task, null);
                selfHelpExperienceRouter.confirmDriveCustomerUnavailable(task);
                dismiss();
            }
        });

        btnResolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.confirmCustomerUnavailableResolved(task.getDelivery());
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // progressBar is null when the view came from the base class or binding never ran. The
        // countdown is cancelled here while the field is still set, because unbind on the next
        // line nulls it.
        if (progressBar != null) {
            progressBar.cancel();
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
