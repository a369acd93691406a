/*
 * Connects a StartingPointViewHolder to the views in its row layout. bind() finds the container
 * and the name label by id and casts each to its field's type, and unbind() clears both fields.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class StartingPointPickerAdapter$StartingPointViewHolder$$ViewBinder<T extends StartingPointPickerAdapter.StartingPointViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the row layout; the quoted field name
    // goes into that error message to show which binding broke.
    view = finder.findRequiredView(source, R.id.starting_point_container, "field 'startingPointContainer'");
    target.startingPointContainer = finder.castView(view, R.id.starting_point_container, "field 'startingPointContainer'");
    view = finder.findRequiredView(source, R.id.starting_point_name, "field 'startingPointName'");
    target.startingPointName = finder.castView(view, R.id.starting_point_name, "field 'startingPointName'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references lets the row's views be collected once the holder is unbound.
    target.startingPointContainer = null;
    target.startingPointName = null;
  }
}
