/*
 * Connects StartingPointPickerFragment's RecyclerView field to the view with id fragment_container
 * on bind, and clears the field on unbind.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class StartingPointPickerFragment$$ViewBinder<T extends StartingPointPickerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without fragment_container makes this lookup fail with the quoted field name in the
    // message.
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentContainer = null;
  }
}
