/*
 * Fills the three TextView fields of a shift row from the given root view, looking each one up by
 * id and casting it, and clears all three on unbind.
 */
package com.brarilio.driverapp.ui.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ScheduledDashesCardHolder$ShiftHolder$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.ScheduledDashesCardHolder.ShiftHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the row layout,
    // and its error message names the quoted field description.
    view = finder.findRequiredView(source, R.id.shift_time_range, "field 'shiftTimeRange'");
    target.shiftTimeRange = finder.castView(view, R.id.shift_time_range, "field 'shiftTimeRange'");
    view = finder.findRequiredView(source, R.id.shift_location, "field 'shiftLocation'");
    target.shiftLocation = finder.castView(view, R.id.shift_location, "field 'shiftLocation'");
    view = finder.findRequiredView(source, R.id.number_of_scheduled_orders, "field 'numScheduledOrders'");
    target.numScheduledOrders = finder.castView(view, R.id.number_of_scheduled_orders, "field 'numScheduledOrders'");
  }

  @Override public void unbind(T target) {
    target.shiftTimeRange = null;
    target.shiftLocation = null;
    target.numScheduledOrders = null;
  }
}
