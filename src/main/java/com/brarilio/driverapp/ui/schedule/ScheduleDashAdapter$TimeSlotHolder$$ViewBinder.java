/*
 * Finds the description text of a time slot row and assigns it to
 * TimeSlotHolder.timeSlotDescription, where the adapter writes the formatted time range; unbind
 * clears the field.
 */
package com.brarilio.driverapp.ui.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ScheduleDashAdapter$TimeSlotHolder$$ViewBinder<T extends ScheduleDashAdapter.TimeSlotHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_slot_description, "field 'timeSlotDescription'");
    target.timeSlotDescription = finder.castView(view, R.id.time_slot_description, "field 'timeSlotDescription'");
  }

  @Override public void unbind(T target) {
    target.timeSlotDescription = null;
  }
}
