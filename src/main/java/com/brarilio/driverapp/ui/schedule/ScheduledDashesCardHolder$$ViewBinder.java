/*
 * Connects the scheduled_list_layout view inside the item view to the holder's scheduledListLayout
 * field on bind, and sets the field back to null on unbind so the holder no longer holds the view.
 */
package com.brarilio.driverapp.ui.schedule;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ScheduledDashesCardHolder$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.ScheduledDashesCardHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scheduled_list_layout, "field 'scheduledListLayout'");
    target.scheduledListLayout = finder.castView(view, R.id.scheduled_list_layout, "field 'scheduledListLayout'");
  }

  @Override public void unbind(T target) {
    target.scheduledListLayout = null;
  }
}
