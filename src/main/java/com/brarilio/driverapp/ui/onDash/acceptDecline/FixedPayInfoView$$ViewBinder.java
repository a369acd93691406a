/*
 * Connects the five TextViews of a FixedPayInfoView to their layout IDs through ButterKnife. bind
 * looks up each ID in the source and casts the view into the matching field. unbind nulls the same
 * five fields.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class FixedPayInfoView$$ViewBinder<T extends FixedPayInfoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when an ID is absent, so the inflated
    // layout must contain all five IDs.
    view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchant_name, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.subtotal, "field 'subtotal'");
    target.subtotal = finder.castView(view, R.id.subtotal, "field 'subtotal'");
    view = finder.findRequiredView(source, R.id.busy_bonus, "field 'busyBonus'");
    target.busyBonus = finder.castView(view, R.id.busy_bonus, "field 'busyBonus'");
    view = finder.findRequiredView(source, R.id.miles_total, "field 'milesTotal'");
    target.milesTotal = finder.castView(view, R.id.miles_total, "field 'milesTotal'");
    view = finder.findRequiredView(source, R.id.guaranteed_pay_for_drive_delivery, "field 'guaranteedPayForDriveDelivery'");
    target.guaranteedPayForDriveDelivery = finder.castView(view, R.id.guaranteed_pay_for_drive_delivery, "field 'guaranteedPayForDriveDelivery'");
  }

  /**
   * Clearing the fields drops the view's references to its child TextViews once binding ends.
   */
  @Override public void unbind(T target) {
    target.merchantName = null;
    target.subtotal = null;
    target.busyBonus = null;
    target.milesTotal = null;
    target.guaranteedPayForDriveDelivery = null;
  }
}
