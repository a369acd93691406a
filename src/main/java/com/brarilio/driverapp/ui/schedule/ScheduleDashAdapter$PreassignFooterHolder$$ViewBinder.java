/*
 * Looks up the weekly delivery count text in a preassign footer row, stores it in
 * PreassignFooterHolder.numDeliveriesView, and nulls that field on unbind.
 */
package com.brarilio.driverapp.ui.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.grab.food.dax.R;

public class ScheduleDashAdapter$PreassignFooterHolder$$ViewBinder<T extends ScheduleDashAdapter.PreassignFooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.num_deliveries, "field 'numDeliveriesView'");
    // castView casts to the field's declared TextView type and fails with the quoted description
    // if the view is of another kind.
    target.numDeliveriesView = finder.castView(view, R.id.num_deliveries, "field 'numDeliveriesView'");
  }

  @Override public void unbind(T target) {
    target.numDeliveriesView = null;
  }
}
