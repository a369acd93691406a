/*
 * Binds the error row's retry button into ErrorHolder.errorButton, then clears the field again
 * when the holder is unbound.
 */
package com.brarilio.driverapp.ui.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ScheduleDashAdapter$ErrorHolder$$ViewBinder<T extends ScheduleDashAdapter.ErrorHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the inflated layout has no
    // retry_button, so the layout id and the holder field must stay in step.
    view = finder.findRequiredView(source, R.id.retry_button, "field 'errorButton'");
    target.errorButton = finder.castView(view, R.id.retry_button, "field 'errorButton'");
  }

  @Override public void unbind(T target) {
    // Drops the view reference so the holder stops holding the button after unbinding.
    target.errorButton = null;
  }
}
