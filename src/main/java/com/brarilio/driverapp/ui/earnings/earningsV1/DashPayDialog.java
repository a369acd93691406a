/*
 * Shows a dialog with the pay breakdown of one dash, filled either from a Shift or from a DashPay
 * passed in through the fragment arguments. onCreate injects the experiment manager and reads the
 * arguments. onCreateDialog then inflates the layout, binds the views and fills them from
 * whichever model is present, preferring the shift. Rows for extra pay, reimbursement and
 * deductions are hidden when their amount is zero, and setupBusyBonusPay shows or hides the busy
 * bonus row. If neither model is present, the dialog shows the layout with no values set.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.Shift;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class DashPayDialog extends DialogFragment {
    private static final String TAG = DashPayDialog.class.getSimpleName();
    private static final String TAG_DASH_PAY = "tag-dash-pay";
    private static final String TAG_SHIFT = "tag-dash-pay";

    /**
     * Filled in onCreate by the app component, before onCreateDialog needs it in
     * setupBusyBonusPay.
     */
    @Inject
    ExperimentManager experimentManager;

    @Bind(R.id.pay_date)
    TextView payDate;
    @Bind(R.id.pay_date_details)
    TextView payDateDetails;
    @Bind(R.id.pay_earnings)
    TextView payEarnings;
    @Bind(R.id.delivery_count)
    TextView deliveryCountTextView;
    @Bind(R.id.delivery_pay)
    TextView deliveryPay;
    @Bind(R.id.tip_pay)
    TextView tipPay;
    @Bind(R.id.busy_bonus_pay_row)
    TableRow busyBonusPayRow;
    @Bind(R.id.busy_bonus_count)
    TextView busyBonusCount;
    @Bind(R.id.busy_bonus_pay_amount)
    TextView busyBonusPayAmount;
    @Bind(R.id.extra_row)
    TableRow extraPayRow;
    @Bind(R.id.extra_amount)
    TextView extraPay;
    @Bind(R.id.reimbursement_row)
    TableRow reimbursementRow;
    @Bind(R.id.reimbursement_amount)
    TextView reimbursementPay;
    @Bind(R.id.deduction_row)
    TableRow deductionRow;
    @Bind(R.id.deduction_amount)
    TextView deductionAmount;
    @Bind(R.id.dash_breakdown_container)
    View dashBreakdownContainer;
    @Bind(R.id.divider)
    View divider;

    /**
     * Both models are read from the arguments in onCreate; onCreateDialog uses the shift when it
     * is non-null and falls back to dashPay otherwise.
     */
    @Nullable
    private Shift shift;
    @Nullable
    private DashPay dashPay;

    /**
     * Stores the shift as a Gson JSON string in the arguments, which onCreate parses back.
     */
    public static DashPayDialog newInstance(Shift shift) {
        DashPayDialog dashPayDialog = new DashPayDialog();
        Bundle args = new Bundle();
        args.putString(TAG_DASH_PAY, new Gson().toJson(shift));
        dashPayDialog.setArguments(args);
        return dashPayDialog;
    }

    /**
     * Stores the DashPay as a parcelable argument, which onCreate reads back with getParcelable.
     */
    public static DashPayDialog newInstance(DashPay dashPay) {
        DashPayDialog dashPayDialog = new DashPayDialog();
        Bundle args = new Bundle();
        args.putParcelable(TAG_DASH_PAY, dashPay);
        dashPayDialog.setArguments(args);
        return dashPayDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onCreateDialog runs, because onCreateDialog reads
        // experimentManager.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // The shift arrives as JSON, the dash pay as a parcelable, both under the same key
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Only a string value is parsed. A JSON syntax error is logged and leaves shift null,
            // so the dialog falls back to dashPay.
            if (bundle.getString(TAG_DASH_PAY) != null) {
                try {
                    shift = new Gson().fromJson(bundle.getString(TAG_DASH_PAY), Shift.class);
                } catch (JsonSyntaxException e) {
                    DDLogger.recordThrowable(TAG, e);
                }
            }
            // dashPay is read whether or not a shift was parsed.
            dashPay = bundle.getParcelable(TAG_DASH_PAY);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the view is handed to the builder rather than attached
        // to a container.
        View parent = layoutInflater.inflate(R.layout.dialog_pay_dash, null);
        builder.setView(parent);
        // Binding must come before every setText below; the annotated fields stay null until this
        // runs.
        ButterKnife.bind(this, parent);

        if (shift != null) {
            // A shift is labelled with the just-now string rather than a day, unlike the DashPay
            // branch.
            payDate.setText(R.string.just_now);
            // The pattern h:mma gives a 12-hour time with no leading zero and an AM/PM marker, for
            // example 9:05PM for 21:05 in an English default locale.
            SimpleDateFormat format = new SimpleDateFormat("h:mma");
            payDateDetails.setText(String.format(getString(R.string.payments_dash_description), format.format(shift.checkInTime), shift.getPayTimeSpan()));
            // getQuantityString picks the plural form for the count and format then puts the count
            // into it, so the count is passed twice.
            String deliveryCountText = String.format(getResources().getQuantityString(R.plurals.delivery_count_cap, shift.numDeliveries), shift.numDeliveries);
            deliveryCountTextView.setText(deliveryCountText);
            payEarnings.setText(Pay.convertPayToString(shift.totalPay));
            // On the dynamic pay model the breakdown container and divider are hidden, but the
            // delivery and tip amounts below are still written into their views.
            if (shift.isOnDynamicPayModel) {
                dashBreakdownContainer.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            deliveryPay.setText(Pay.convertPayToString(shift.deliveryPay));
            tipPay.setText(Pay.convertPayToString(shift.tipAmount));

            // The busy bonus uses the shift's SOS count and pay; the DashPay branch passes its
            // busy pay fields instead.
            setupBusyBonusPay(shift.numSOSDeliveries, shift.sosPay);

            // A zero amount hides the row; any other value, including a negative one, is shown as
            // formatted pay.
            if (shift.extraAmountOwed == 0) {
                extraPayRow.setVisibility(View.GONE);
            } else {
                extraPay.setText(Pay.convertPayToString(shift.extraAmountOwed));
            }

            if (shift.reimbursementAmount == 0) {
                reimbursementRow.setVisibility(View.GONE);
            } else {
                reimbursementPay.setText(Pay.convertPayToString(shift.reimbursementAmount));
            }

            if (shift.amountDeducted == 0) {
                deductionRow.setVisibility(View.GONE);
            } else {
                deductionAmount.setText(Pay.convertPayToString(shift.amountDeducted));
            }
        } else if (dashPay != null) {
            // The DashPay branch fills the same views without hiding the breakdown and sets up the
            // busy bonus last.
            payDate.setText(dashPay.getDayString());
            SimpleDateFormat format = new SimpleDateFormat("h:mma");
            payDateDetails.setText(String.format(getString(R.string.payments_dash_description), format.format(dashPay.checkInTime), dashPay.getPayTimeSpan()));
            String deliveryCountText = String.format(getResources().getQuantityString(R.plurals.delivery_count_cap, dashPay.numDeliveries), dashPay.numDeliveries);
            deliveryCountTextView.setText(deliveryCountText);
            payEarnings.setText(Pay.convertPayToString(dashPay.totalPay));
            deliveryPay.setText(Pay.convertPayToString(dashPay.deliveryPay));
            tipPay.setText(Pay.convertPayToString(dashPay.tipAmount));
            if (dashPay.extraAmountOwed == 0) {
                extraPayRow.setVisibility(View.GONE);
            } else {
                extraPay.setText(Pay.convertPayToString(dashPay.extraAmountOwed));
            }

            if (dashPay.reimbursementAmount == 0) {
                reimbursementRow.setVisibility(View.GONE);
            } else {
                reimbursementPay.setText(Pay.convertPayToString(dashPay.reimbursementAmount));
            }

            if (dashPay.amountDeducted == 0) {
                deductionRow.setVisibility(View.GONE);
            } else {
                deductionAmount.setText(Pay.convertPayToString(dashPay.amountDeducted));
            }

            setupBusyBonusPay(dashPay.numBusyPayDeliveries, dashPay.busyPay);
        }

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * The busy bonus row is visible only when the experiment allows it and the count is nonzero;
     * otherwise it is hidden. The count and the amount are written.
     */
    private void setupBusyBonusPay(int numBusyPayDeliveries, int busyPayAmount) {
        // Both conditions must hold; with the experiment off, a count of 3 still hides the row.
        // VISIBLE is set explicitly rather than relying on the row's state in the layout.
        if (experimentManager.shouldShowSOSPay() && numBusyPayDeliveries != 0) {
            busyBonusPayRow.setVisibility(View.VISIBLE);
            busyBonusCount.setText(String.valueOf(numBusyPayDeliveries));
            busyBonusPayAmount.setText(Pay.convertPayToString(busyPayAmount));
        } else {
            busyBonusPayRow.setVisibility(View.GONE);
        }
    }
}
