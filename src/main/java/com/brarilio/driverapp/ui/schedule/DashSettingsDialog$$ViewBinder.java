/*
 * Finds the view with id fragment_container in the source and stores it as the dialog's
 * mRecyclerView, failing through findRequiredView when it is missing; unbind clears the field.
 */
package com.brarilio.driverapp.ui.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashSettingsDialog$$ViewBinder<T extends DashSettingsDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_container, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
