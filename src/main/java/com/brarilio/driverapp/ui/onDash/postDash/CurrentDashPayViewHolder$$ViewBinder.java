/*
 * Wires the pay-card views into a CurrentDashPayViewHolder and clears them again. bind looks up
 * each required view by its resource id inside source and casts it to the type of the target
 * field, while unbind nulls the same fourteen fields so the holder stops referencing them. Each
 * lookup and each cast is given a description naming the field, which ButterKnife puts into its
 * error if the view is missing or has the wrong type.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class CurrentDashPayViewHolder$$ViewBinder<T extends CurrentDashPayViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that is searched, and the one view variable is reused for every lookup.
   * Because every lookup is required, a layout without any one of these ids makes bind throw
   * rather than leave that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_earnings, "field 'payEarnings'");
    target.payEarnings = finder.castView(view, R.id.pay_earnings, "field 'payEarnings'");
    view = finder.findRequiredView(source, R.id.pay_earnings_period, "field 'payEarningsPeriod'");
    target.payEarningsPeriod = finder.castView(view, R.id.pay_earnings_period, "field 'payEarningsPeriod'");
    view = finder.findRequiredView(source, R.id.delivery_count, "field 'deliveryCountTextView'");
    target.deliveryCountTextView = finder.castView(view, R.id.delivery_count, "field 'deliveryCountTextView'");
    view = finder.findRequiredView(source, R.id.delivery_pay, "field 'deliveryPay'");
    target.deliveryPay = finder.castView(view, R.id.delivery_pay, "field 'deliveryPay'");
    view = finder.findRequiredView(source, R.id.tip_pay, "field 'tipPay'");
    target.tipPay = finder.castView(view, R.id.tip_pay, "field 'tipPay'");
    // The row views are cast to the TableRow fields, so busy_bonus_pay_row, extra_row,
    // reimbursement_row and deduction_row must be TableRows in the layout, or the cast fails.
    view = finder.findRequiredView(source, R.id.busy_bonus_pay_row, "field 'busyBonusPayRow'");
    target.busyBonusPayRow = finder.castView(view, R.id.busy_bonus_pay_row, "field 'busyBonusPayRow'");
    view = finder.findRequiredView(source, R.id.busy_bonus_count, "field 'busyBonusCount'");
    target.busyBonusCount = finder.castView(view, R.id.busy_bonus_count, "field 'busyBonusCount'");
    view = finder.findRequiredView(source, R.id.busy_bonus_pay_amount, "field 'busyBonusPayAmount'");
    target.busyBonusPayAmount = finder.castView(view, R.id.busy_bonus_pay_amount, "field 'busyBonusPayAmount'");
    view = finder.findRequiredView(source, R.id.extra_row, "field 'extraPayRow'");
    target.extraPayRow = finder.castView(view, R.id.extra_row, "field 'extraPayRow'");
    view = finder.findRequiredView(source, R.id.extra_amount, "field 'extraPay'");
    target.extraPay = finder.castView(view, R.id.extra_amount, "field 'extraPay'");
    view = finder.findRequiredView(source, R.id.reimbursement_row, "field 'reimbursementRow'");
    target.reimbursementRow = finder.castView(view, R.id.reimbursement_row, "field 'reimbursementRow'");
    view = finder.findRequiredView(source, R.id.reimbursement_amount, "field 'reimbursementPay'");
    target.reimbursementPay = finder.castView(view, R.id.reimbursement_amount, "field 'reimbursementPay'");
    view = finder.findRequiredView(source, R.id.deduction_row, "field 'deductionRow'");
    target.deductionRow = finder.castView(view, R.id.deduction_row, "field 'deductionRow'");
    view = finder.findRequiredView(source, R.id.deduction_amount, "field 'deductionAmount'");
    target.deductionAmount = finder.castView(view, R.id.deduction_amount, "field 'deductionAmount'");
  }

  /**
   * Nulls exactly the fields that bind set. A field added to bind must also be added here, or the
   * holder keeps its reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.payEarnings = null;
    target.payEarningsPeriod = null;
    target.deliveryCountTextView = null;
    target.deliveryPay = null;
    target.tipPay = null;
    target.busyBonusPayRow = null;
    target.busyBonusCount = null;
    target.busyBonusPayAmount = null;
    target.extraPayRow = null;
    target.extraPay = null;
    target.reimbursementRow = null;
    target.reimbursementPay = null;
    target.deductionRow = null;
    target.deductionAmount = null;
  }
}
