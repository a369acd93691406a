/*
 * Looks up the four views the limit-pause screen needs in an inflated layout and stores each in
 * the matching fragment field, then clears them again. Every lookup is required, so the layout
 * given to bind must contain all four ids. unbind nulls those same four fields, so the fragment
 * keeps no view references once its view is gone.
 */
package com.brarilio.driverapp.ui.onDash.pause;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class LimitPauseFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.secondary_text, "field 'secondaryText'");
    target.secondaryText = finder.castView(view, R.id.secondary_text, "field 'secondaryText'");
    view = finder.findRequiredView(source, R.id.end_dash_button, "field 'endDashButton'");
    target.endDashButton = finder.castView(view, R.id.end_dash_button, "field 'endDashButton'");
    view = finder.findRequiredView(source, R.id.resume_button, "field 'resumeButton'");
    target.resumeButton = finder.castView(view, R.id.resume_button, "field 'resumeButton'");
    view = finder.findRequiredView(source, R.id.limit_pause_countdown, "field 'limitPauseCountdown'");
    target.limitPauseCountdown = finder.castView(view, R.id.limit_pause_countdown, "field 'limitPauseCountdown'");
  }

  /**
   * Nulls the same four fields set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.secondaryText = null;
    target.endDashButton = null;
    target.resumeButton = null;
    target.limitPauseCountdown = null;
  }
}
