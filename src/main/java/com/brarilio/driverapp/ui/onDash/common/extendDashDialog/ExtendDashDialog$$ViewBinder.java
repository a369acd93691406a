/*
 * Binds the three views of the extend-dash layout into an ExtendDashDialog's fields, and clears
 * them again. bind looks up each id in source and casts it, and fails with the quoted field name
 * if a view is missing or has the wrong type. unbind nulls the same fields so the dialog stops
 * holding the views.
 */
package com.brarilio.driverapp.ui.onDash.common.extendDashDialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ExtendDashDialog$$ViewBinder<T extends ExtendDashDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.description, "field 'descriptionText'");
    target.descriptionText = (TextView) finder.castView(view, R.id.description, "field 'descriptionText'");
    view = (View) finder.findRequiredView(source, R.id.time_picker, "field 'timePicker'");
    target.timePicker = (LinearLayout) finder.castView(view, R.id.time_picker, "field 'timePicker'");
    view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.descriptionText = null;
    target.timePicker = null;
    target.progressBar = null;
  }
}
