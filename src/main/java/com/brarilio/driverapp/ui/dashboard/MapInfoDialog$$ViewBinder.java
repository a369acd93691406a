/*
 * Binds MapInfoDialog's dismissButton to the secondary_action_button view found in source, failing
 * if that id is missing. unbind sets the field back to null.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class MapInfoDialog$$ViewBinder<T extends MapInfoDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.secondary_action_button, "field 'dismissButton'");
    target.dismissButton = finder.castView(view, R.id.secondary_action_button, "field 'dismissButton'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field means the dialog no longer holds the button after unbinding.
    target.dismissButton = null;
  }
}
