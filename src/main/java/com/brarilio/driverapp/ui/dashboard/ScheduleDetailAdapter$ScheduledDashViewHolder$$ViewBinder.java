/*
 * Binds the dash_summary view of a ScheduledDashViewHolder's item into its dashSummary field,
 * failing with the quoted field name if the id is missing. unbind sets the field back to null.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ScheduleDetailAdapter$ScheduledDashViewHolder$$ViewBinder<T extends ScheduleDetailAdapter.ScheduledDashViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dash_summary, "field 'dashSummary'");
    target.dashSummary = finder.castView(view, R.id.dash_summary, "field 'dashSummary'");
  }

  @Override
  public void unbind(T target) {
    target.dashSummary = null;
  }
}
