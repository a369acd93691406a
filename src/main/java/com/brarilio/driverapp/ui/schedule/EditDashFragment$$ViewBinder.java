/*
 * Connects eight view fields of an EditDashFragment to the views with matching ids under a given
 * source, and clears the same eight fields again in unbind.
 */
package com.brarilio.driverapp.ui.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class EditDashFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.EditDashFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * with the quoted field name in the message, rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_time_spinner, "field 'startTimeSpinner'");
    // castView converts the found view to the declared field type and reports the id and field
    // name if the view is of another class.
    target.startTimeSpinner = finder.castView(view, R.id.start_time_spinner, "field 'startTimeSpinner'");
    view = finder.findRequiredView(source, R.id.end_time_spinner, "field 'endTimeSpinner'");
    target.endTimeSpinner = finder.castView(view, R.id.end_time_spinner, "field 'endTimeSpinner'");
    view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton'");
    target.saveButton = finder.castView(view, R.id.save_button, "field 'saveButton'");
    view = finder.findRequiredView(source, R.id.delete_button, "field 'deleteButton'");
    target.deleteButton = finder.castView(view, R.id.delete_button, "field 'deleteButton'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.scheduled_delivery_text, "field 'scheduledDeliveryTextView'");
    target.scheduledDeliveryTextView = finder.castView(view, R.id.scheduled_delivery_text, "field 'scheduledDeliveryTextView'");
    view = finder.findRequiredView(source, R.id.scheduled_delivery_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.scheduled_delivery_recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.edit_dash_divider_1, "field 'divider1'");
    // No cast is needed here because divider1 is declared as a plain View.
    target.divider1 = view;
  }

  /**
   * This nulls exactly the fields that bind set, so the fragment keeps no references to views
   * after its view is torn down.
   */
  @Override public void unbind(T target) {
    target.startTimeSpinner = null;
    target.endTimeSpinner = null;
    target.saveButton = null;
    target.deleteButton = null;
    target.progressBar = null;
    target.scheduledDeliveryTextView = null;
    target.recyclerView = null;
    target.divider1 = null;
  }
}
