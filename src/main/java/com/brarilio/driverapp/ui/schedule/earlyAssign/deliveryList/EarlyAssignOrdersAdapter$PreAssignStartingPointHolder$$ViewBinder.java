/*
 * Binds the single startingPoint TextView of the adapter's PreAssignStartingPointHolder from the
 * preassign_starting_point_name id, failing with the quoted description if the layout lacks it,
 * and nulls the field on unbind.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class EarlyAssignOrdersAdapter$PreAssignStartingPointHolder$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersAdapter.PreAssignStartingPointHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.preassign_starting_point_name, "field 'startingPoint'");
    target.startingPoint = finder.castView(view, R.id.preassign_starting_point_name, "field 'startingPoint'");
  }

  @Override public void unbind(T target) {
    target.startingPoint = null;
  }
}
