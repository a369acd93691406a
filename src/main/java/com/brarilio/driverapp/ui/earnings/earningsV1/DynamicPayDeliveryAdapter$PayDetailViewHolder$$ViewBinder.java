/*
 * Binds a pay-detail row's container and its left and right text views into the holder's fields,
 * looking each one up by id as a required view; each description string names the field in the
 * failure message when the view is absent.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DynamicPayDeliveryAdapter$PayDetailViewHolder$$ViewBinder<T extends DynamicPayDeliveryAdapter.PayDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.row_container, "field 'rowContainer'");
    target.rowContainer = finder.castView(view, R.id.row_container, "field 'rowContainer'");
    view = finder.findRequiredView(source, R.id.left_text, "field 'payName'");
    target.payName = finder.castView(view, R.id.left_text, "field 'payName'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'payAmount'");
    target.payAmount = finder.castView(view, R.id.right_text, "field 'payAmount'");
  }

  /**
   * Clearing all three fields drops the holder's references to the row views, so bind must run
   * again before they are used.
   */
  @Override public void unbind(T target) {
    target.rowContainer = null;
    target.payName = null;
    target.payAmount = null;
  }
}
