/*
 * Connects the schedule fragment's annotated fields to the views of its inflated layout, and later
 * disconnects them. ButterKnife.bind in the fragment's onCreateView leads to bind here, which
 * looks up each of nine view ids and casts it to the field's type. ButterKnife.unbind in
 * onDestroyView leads to unbind, which clears the same nine fields.
 */
package com.brarilio.driverapp.ui.schedule;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.VehicleTypeImageView;

public class ScheduleDashFragment$$ViewBinder<T extends ScheduleDashFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is absent from
    // the layout, so every id here must exist in fragment_schedule_dash. castView then checks the
    // view against the field's declared type and reports the same field if the type does not
    // match.
    view = finder.findRequiredView(source, R.id.calendar_layout, "field 'calendarLayout'");
    target.calendarLayout = (LinearLayout) finder.castView(view, R.id.calendar_layout, "field 'calendarLayout'");
    view = finder.findRequiredView(source, R.id.time_slot_recycler, "field 'timeSlotRecycler'");
    target.timeSlotRecycler = (RecyclerView) finder.castView(view, R.id.time_slot_recycler, "field 'timeSlotRecycler'");
    view = finder.findRequiredView(source, R.id.settings_button, "field 'settingsButton'");
    target.settingsButton = (LinearLayout) finder.castView(view, R.id.settings_button, "field 'settingsButton'");
    view = finder.findRequiredView(source, R.id.vehicle_type_image, "field 'vehicleTypeImage'");
    target.vehicleTypeImage = (VehicleTypeImageView) finder.castView(view, R.id.vehicle_type_image, "field 'vehicleTypeImage'");
    view = finder.findRequiredView(source, R.id.vehicle_type_text_view, "field 'vehicleTypeName'");
    target.vehicleTypeName = (TextView) finder.castView(view, R.id.vehicle_type_text_view, "field 'vehicleTypeName'");
    view = finder.findRequiredView(source, R.id.number_locations_text_view, "field 'numberLocationsText'");
    target.numberLocationsText = (TextView) finder.castView(view, R.id.number_locations_text_view, "field 'numberLocationsText'");
    view = finder.findRequiredView(source, R.id.early_access_container, "field 'earlyAccessContainer'");
    target.earlyAccessContainer = (ViewGroup) finder.castView(view, R.id.early_access_container, "field 'earlyAccessContainer'");
    view = finder.findRequiredView(source, R.id.early_access_text, "field 'earlyAccessText'");
    target.earlyAccessText = (TextView) finder.castView(view, R.id.early_access_text, "field 'earlyAccessText'");
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
  }

  /**
   * Setting every bound field to null stops the fragment from holding views after its view
   * hierarchy is destroyed. Any of these fields read between onDestroyView and the next bind is
   * null.
   */
  @Override public void unbind(T target) {
    target.calendarLayout = null;
    target.timeSlotRecycler = null;
    target.settingsButton = null;
    target.vehicleTypeImage = null;
    target.vehicleTypeName = null;
    target.numberLocationsText = null;
    target.earlyAccessContainer = null;
    target.earlyAccessText = null;
    target.swipeContainer = null;
  }
}
