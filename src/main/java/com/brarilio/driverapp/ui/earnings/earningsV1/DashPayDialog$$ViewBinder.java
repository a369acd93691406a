/*
 * Connects the DashPayDialog's annotated fields to views found by id in a given source, and clears
 * them again on unbind. bind looks up each id with findRequiredView, which fails when the id is
 * absent. It then casts the view to the field's declared type with castView; the two plain View
 * fields take the found view directly. The binder assigns the target's fields directly, so they
 * must stay accessible from this package.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashPayDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.earnings.earningsV1.DashPayDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each result is stored on the target before
    // the next lookup replaces it.
    View view;
    // The quoted text names the target field and appears in the error message if the lookup or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.pay_date, "field 'payDate'");
    target.payDate = finder.castView(view, R.id.pay_date, "field 'payDate'");
    view = finder.findRequiredView(source, R.id.pay_date_details, "field 'payDateDetails'");
    target.payDateDetails = finder.castView(view, R.id.pay_date_details, "field 'payDateDetails'");
    view = finder.findRequiredView(source, R.id.pay_earnings, "field 'payEarnings'");
    target.payEarnings = finder.castView(view, R.id.pay_earnings, "field 'payEarnings'");
    view = finder.findRequiredView(source, R.id.delivery_count, "field 'deliveryCountTextView'");
    target.deliveryCountTextView = finder.castView(view, R.id.delivery_count, "field 'deliveryCountTextView'");
    view = finder.findRequiredView(source, R.id.delivery_pay, "field 'deliveryPay'");
    target.deliveryPay = finder.castView(view, R.id.delivery_pay, "field 'deliveryPay'");
    view = finder.findRequiredView(source, R.id.tip_pay, "field 'tipPay'");
    target.tipPay = finder.castView(view, R.id.tip_pay, "field 'tipPay'");
    // The table rows themselves are bound, not only their text, so the dialog can hide a whole
    // line of the breakdown at once.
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
    // The breakdown container and the divider need no cast because their fields are declared as
    // plain View.
    view = finder.findRequiredView(source, R.id.dash_breakdown_container, "field 'dashBreakdownContainer'");
    target.dashBreakdownContainer = view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  /**
   * Nulls each field that bind set, so the dialog no longer holds its views; reading any of them
   * on the target after this throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.payDate = null;
    target.payDateDetails = null;
    target.payEarnings = null;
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
    target.dashBreakdownContainer = null;
    target.divider = null;
  }
}
