/*
 * ButterKnife binder for DashSummaryView that looks up four required views by id (the vehicle
 * image, time slot, starting point and delivery count) and casts each to its target field's type;
 * unbind nulls them. The delivery-count id comes from a different resource class than the other
 * three, matching that field's @Bind.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.VehicleTypeImageView;

public class DashSummaryView$$ViewBinder<T extends DashSummaryView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's type, so vehicle_type_image must be a
    // VehicleTypeImageView in the layout.
    view = finder.findRequiredView(source, R.id.vehicle_type_image, "field 'vehicleType'");
    target.vehicleType = finder.castView(view, R.id.vehicle_type_image, "field 'vehicleType'");
    view = finder.findRequiredView(source, R.id.time_slot, "field 'timeSlot'");
    target.timeSlot = finder.castView(view, R.id.time_slot, "field 'timeSlot'");
    view = finder.findRequiredView(source, R.id.starting_point, "field 'startingPoint'");
    target.startingPoint = finder.castView(view, R.id.starting_point, "field 'startingPoint'");
    view = finder.findRequiredView(source, com.grab.food.dax.R.id.num_deliveries, "field 'numDeliveries'");
    target.numDeliveries = finder.castView(view, com.grab.food.dax.R.id.num_deliveries, "field 'numDeliveries'");
  }

  @Override public void unbind(T target) {
    target.vehicleType = null;
    target.timeSlot = null;
    target.startingPoint = null;
    target.numDeliveries = null;
  }
}
