/*
 * Wires the return-to-merchant dialog's restaurant name, restaurant address and navigation button
 * from an inflated layout into the dialog's fields, and clears them again. bind must run on a view
 * holding all three ids before the dialog reads the fields. unbind drops the references once that
 * view goes away.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.NavigationButton;

public class ReturnOrderToMerchantDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.selfHelp.ReturnOrderToMerchantDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required: a missing view, or one of the wrong type, stops binding with an error
   * naming the quoted field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.return_order_restaurant_name, "field 'resName'");
    target.resName = finder.castView(view, R.id.return_order_restaurant_name, "field 'resName'");
    view = finder.findRequiredView(source, R.id.return_order_restaurant_address, "field 'resAddress'");
    target.resAddress = finder.castView(view, R.id.return_order_restaurant_address, "field 'resAddress'");
    view = finder.findRequiredView(source, R.id.return_order_navigation_button, "field 'navigationButton'");
    target.navigationButton = finder.castView(view, R.id.return_order_navigation_button, "field 'navigationButton'");
  }

  @Override public void unbind(T target) {
    target.resName = null;
    target.resAddress = null;
    target.navigationButton = null;
  }
}
