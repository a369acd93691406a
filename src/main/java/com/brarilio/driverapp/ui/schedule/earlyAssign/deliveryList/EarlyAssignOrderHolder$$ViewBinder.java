/*
 * Copies six TextView references out of an inflated item layout into the matching package-visible
 * fields of an EarlyAssignOrderHolder, and clears them again on unbind. Each field is looked up by
 * its resource id, then cast to the field's declared type.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class EarlyAssignOrderHolder$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the view tree searched. Each lookup is required, so a layout lacking any of
   * these ids fails binding with the quoted field description rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_row, "field 'bottomRow'");
    target.bottomRow = finder.castView(view, R.id.bottom_row, "field 'bottomRow'");
    view = finder.findRequiredView(source, R.id.guaranteed_pay, "field 'guaranteedPay'");
    target.guaranteedPay = finder.castView(view, R.id.guaranteed_pay, "field 'guaranteedPay'");
    view = finder.findRequiredView(source, R.id.time_window, "field 'timeWindow'");
    target.timeWindow = finder.castView(view, R.id.time_window, "field 'timeWindow'");
    view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchant_name, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.preferred_tag, "field 'preferredTag'");
    target.preferredTag = finder.castView(view, R.id.preferred_tag, "field 'preferredTag'");
    view = finder.findRequiredView(source, R.id.before_bonus_pay, "field 'beforeBonusPay'");
    target.beforeBonusPay = finder.castView(view, R.id.before_bonus_pay, "field 'beforeBonusPay'");
  }

  /**
   * Nulling the fields drops the holder's references to the item views.
   */
  @Override public void unbind(T target) {
    target.bottomRow = null;
    target.guaranteedPay = null;
    target.timeWindow = null;
    target.merchantName = null;
    target.preferredTag = null;
    target.beforeBonusPay = null;
  }
}
