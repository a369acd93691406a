/*
 * Finds the starting point name text in a group header row and assigns it to
 * StartingPointHeaderHolder.startingPointName, which the adapter later fills with the starting
 * point's name; unbind clears it.
 */
package com.brarilio.driverapp.ui.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ScheduleDashAdapter$StartingPointHeaderHolder$$ViewBinder<T extends ScheduleDashAdapter.StartingPointHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.starting_point_name, "field 'startingPointName'");
    target.startingPointName = finder.castView(view, R.id.starting_point_name, "field 'startingPointName'");
  }

  @Override public void unbind(T target) {
    target.startingPointName = null;
  }
}
