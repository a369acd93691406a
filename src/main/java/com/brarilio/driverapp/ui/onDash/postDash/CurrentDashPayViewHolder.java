/*
 * Fills one card with the pay figures of a dash. The constructor binds the views of the inflated
 * item and then injects the ExperimentManager. update copies a Shift's counts and amounts into
 * those views and shows the busy bonus, extra, reimbursement and deduction rows only when they
 * have something to show. Because holders are reused, update sets each row's visibility in both
 * branches instead of relying on what an earlier dash left behind.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.Shift;

import java.util.Date;

import javax.inject.Inject;

public class CurrentDashPayViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.delivery_count) TextView deliveryCountTextView;
    @Bind(R.id.pay_earnings) TextView payEarnings;
    @Bind(R.id.pay_earnings_period) TextView payEarningsPeriod;
    @Bind(R.id.delivery_pay) TextView deliveryPay;
    @Bind(R.id.tip_pay) TextView tipPay;

    @Bind(R.id.busy_bonus_pay_row) TableRow busyBonusPayRow;
    @Bind(R.id.busy_bonus_count) TextView busyBonusCount;
    @Bind(R.id.busy_bonus_pay_amount) TextView busyBonusPayAmount;

    @Bind(R.id.extra_row) TableRow extraPayRow;
    @Bind(R.id.extra_amount) TextView extraPay;

    @Bind(R.id.reimbursement_row) TableRow reimbursementRow;
    @Bind(R.id.reimbursement_amount) TextView reimbursementPay;

    @Bind(R.id.deduction_row) TableRow deductionRow;
    @Bind(R.id.deduction_amount) TextView deductionAmount;

    @Inject ExperimentManager experimentManager;

    /**
     * Both the view binding and the injection run here, so update can be called on any constructed
     * holder. update reads experimentManager and would fail if injection had not happened.
     */
    public CurrentDashPayViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    public void update(Shift currentDash) {
        // numDeliveries picks the plural form and is also passed as the format argument. Counts of
        // 1 and 3 can therefore select different strings, each showing its own number.
        String deliveryCount = itemView.getContext().getResources().
            getQuantityString(R.plurals.delivery_count_cap, currentDash.numDeliveries, currentDash.numDeliveries);
        deliveryCountTextView.setText(deliveryCount);
        payEarnings.setText(Pay.convertPayToString(currentDash.totalPay));
        deliveryPay.setText(Pay.convertPayToString(currentDash.deliveryPay));
        tipPay.setText(Pay.convertPayToString(currentDash.tipAmount));
        // Converts the time from checkInTime to now into hours with one decimal. If the helper
        // returns 5400 seconds, the label reads "earned in 1.5 hours". The label changes only when
        // update runs again.
        payEarningsPeriod.setText(String.format("earned in %.1f hours",
                DateHelper.durationInSeconds(currentDash.checkInTime, new Date()) / 3600.0));

        // The busy bonus row needs both the experiment flag and at least one such delivery. With
        // the flag off, it stays hidden even when numSOSDeliveries is positive.
        if (!experimentManager.shouldShowSOSPay() || currentDash.numSOSDeliveries == 0) {
            busyBonusPayRow.setVisibility(View.GONE);
        } else {
            busyBonusPayRow.setVisibility(View.VISIBLE);
            busyBonusCount.setText(String.valueOf(currentDash.numSOSDeliveries));
            busyBonusPayAmount.setText(Pay.convertPayToString(currentDash.sosPay));
        }

        // This check and the two below follow the same rule. A zero amount hides the row, and any
        // other value, negative included, shows it with the formatted amount.
        if (currentDash.extraAmountOwed == 0) {
            extraPayRow.setVisibility(View.GONE);
        } else {
            extraPayRow.setVisibility(View.VISIBLE);
            extraPay.setText(Pay.convertPayToString(currentDash.extraAmountOwed));
        }

        if (currentDash.reimbursementAmount == 0) {
            reimbursementRow.setVisibility(View.GONE);
        } else {
            reimbursementRow.setVisibility(View.VISIBLE);
            reimbursementPay.setText(Pay.convertPayToString(currentDash.reimbursementAmount));
        }

        if (currentDash.amountDeducted == 0) {
            deductionRow.setVisibility(View.GONE);
        } else {
            deductionRow.setVisibility(View.VISIBLE);
            deductionAmount.setText(Pay.convertPayToString(currentDash.amountDeducted));
        }
    }
}
