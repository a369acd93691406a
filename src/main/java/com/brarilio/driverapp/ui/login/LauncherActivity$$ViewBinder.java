/*
 * Wires the launcher screen's four views into the activity's fields: bind looks up each required
 * view by id in the source, casts it to the field's widget type and assigns it, and unbind clears
 * the same four fields so the activity stops holding them.
 */
package com.brarilio.driverapp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public class LauncherActivity$$ViewBinder<T extends com.brarilio.driverapp.ui.login.LauncherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name labels any lookup or cast failure for this view, so a missing or
    // wrongly typed id is reported against the field it was meant for.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.progress_message, "field 'progressMessage'");
    target.progressMessage = (TextView) finder.castView(view, R.id.progress_message, "field 'progressMessage'");
    view = finder.findRequiredView(source, R.id.progress_button, "field 'progressButton'");
    target.progressButton = (Button) finder.castView(view, R.id.progress_button, "field 'progressButton'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.cancelButton = (Button) finder.castView(view, R.id.cancel_button, "field 'cancelButton'");
  }

  // Must mirror bind: each field assigned there is set back to null here.
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.progressMessage = null;
    target.progressButton = null;
    target.cancelButton = null;
  }
}
