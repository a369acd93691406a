/*
 * Finds the four views of the pause screen in an inflated layout and stores each in the matching
 * fragment field, then nulls them on unbind. Every lookup is required, so the layout passed to
 * bind must contain all four ids. The fallback layout the fragment returns when no dash is active
 * is returned before any binding happens.
 */
package com.brarilio.driverapp.ui.onDash.pause;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class PauseFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.pause.PauseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.primary_text, "field 'primaryText'");
    target.primaryText = finder.castView(view, R.id.primary_text, "field 'primaryText'");
    view = finder.findRequiredView(source, R.id.action_button, "field 'actionButton'");
    target.actionButton = finder.castView(view, R.id.action_button, "field 'actionButton'");
    view = finder.findRequiredView(source, R.id.resume_button, "field 'resumeButton'");
    target.resumeButton = finder.castView(view, R.id.resume_button, "field 'resumeButton'");
    view = finder.findRequiredView(source, R.id.referral_button, "field 'referralButton'");
    target.referralButton = finder.castView(view, R.id.referral_button, "field 'referralButton'");
  }

  /**
   * Clears the same four fields bind set, so no view stays referenced after the view is destroyed.
   */
  @Override public void unbind(T target) {
    target.primaryText = null;
    target.actionButton = null;
    target.resumeButton = null;
    target.referralButton = null;
  }
}
