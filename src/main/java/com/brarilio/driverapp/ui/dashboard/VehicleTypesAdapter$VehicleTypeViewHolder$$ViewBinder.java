/*
 * Finds the four views of a vehicle type row by id and stores them in the holder's fields;
 * findRequiredView fails when an id is missing from the row. unbind sets the same four fields back
 * to null, so the holder no longer refers to the row's views.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class VehicleTypesAdapter$VehicleTypeViewHolder$$ViewBinder<T extends VehicleTypesAdapter.VehicleTypeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // After each lookup, castView casts the view to the field's declared type. The quoted string
    // names the field in the error message if the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.vehicle_type_container, "field 'vehicleTypeContainer'");
    target.vehicleTypeContainer = finder.castView(view, R.id.vehicle_type_container, "field 'vehicleTypeContainer'");
    view = finder.findRequiredView(source, R.id.vehicle_icon, "field 'vehicleTypeImageView'");
    target.vehicleTypeImageView = finder.castView(view, R.id.vehicle_icon, "field 'vehicleTypeImageView'");
    view = finder.findRequiredView(source, R.id.vehicle_name, "field 'vehicleName'");
    target.vehicleName = finder.castView(view, R.id.vehicle_name, "field 'vehicleName'");
    view = finder.findRequiredView(source, R.id.vehicle_type_check_mark, "field 'checkMark'");
    target.checkMark = finder.castView(view, R.id.vehicle_type_check_mark, "field 'checkMark'");
  }

  @Override public void unbind(T target) {
    target.vehicleTypeContainer = null;
    target.vehicleTypeImageView = null;
    target.vehicleName = null;
    target.checkMark = null;
  }
}
