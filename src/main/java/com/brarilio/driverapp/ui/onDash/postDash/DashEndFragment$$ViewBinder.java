/*
 * Binds the recycler and the end-dash button of a DashEndFragment by id, failing with the named
 * field if either view is missing or has the wrong type. unbind nulls both fields.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashEndFragment$$ViewBinder<T extends DashEndFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.end_dash_recycler, "field 'endDashRecycler'");
    target.endDashRecycler = finder.castView(view, R.id.end_dash_recycler, "field 'endDashRecycler'");
    view = finder.findRequiredView(source, R.id.end_dash_button, "field 'endDashButton'");
    target.endDashButton = finder.castView(view, R.id.end_dash_button, "field 'endDashButton'");
  }

  /**
   * Leaves the fragment without references to its old views.
   */
  @Override public void unbind(T target) {
    target.endDashRecycler = null;
    target.endDashButton = null;
  }
}
