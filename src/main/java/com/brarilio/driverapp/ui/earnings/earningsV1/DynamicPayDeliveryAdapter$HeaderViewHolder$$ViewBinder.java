/*
 * Binds the header text view of a DynamicPayDeliveryAdapter header row: bind looks up the required
 * view by id and casts it into the header field, and unbind clears that field again.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DynamicPayDeliveryAdapter$HeaderViewHolder$$ViewBinder<T extends DynamicPayDeliveryAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
  }

  @Override public void unbind(T target) {
    target.header = null;
  }
}
