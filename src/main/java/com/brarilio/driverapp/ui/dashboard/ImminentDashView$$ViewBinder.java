/*
 * Binds and releases the two child views of an ImminentDashView with ButterKnife. bind looks each
 * view up by id in source and casts it into the matching field, and unbind clears both fields.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ImminentDashView$$ViewBinder<T extends ImminentDashView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name goes
    // into that error message.
    view = finder.findRequiredView(source, R.id.dash_summary, "field 'dashSummary'");
    target.dashSummary = finder.castView(view, R.id.dash_summary, "field 'dashSummary'");
    view = finder.findRequiredView(source, R.id.action_buttons, "field 'dashActionButtons'");
    target.dashActionButtons = finder.castView(view, R.id.action_buttons, "field 'dashActionButtons'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views, so the target no longer reaches them
    // after unbinding.
    target.dashSummary = null;
    target.dashActionButtons = null;
  }
}
