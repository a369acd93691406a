/*
 * Copies the four header views out of an inflated layout into the fragment's bound fields and
 * clears them again on unbind. ButterKnife's findRequiredView throws if a layout lacks one of
 * these ids. The text argument names the field in that error message. Each castView call converts
 * the view to the field's declared type.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashboardHeaderFragment$$ViewBinder<T extends DashboardHeaderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dash_now_button, "field 'dashNowButton'");
    target.dashNowButton = finder.castView(view, R.id.dash_now_button, "field 'dashNowButton'");
    view = finder.findRequiredView(source, R.id.most_recent_dash_view, "field 'mostRecentDashView'");
    target.mostRecentDashView = finder.castView(view, R.id.most_recent_dash_view, "field 'mostRecentDashView'");
    view = finder.findRequiredView(source, R.id.referral_button, "field 'referralButton'");
    target.referralButton = finder.castView(view, R.id.referral_button, "field 'referralButton'");
    view = finder.findRequiredView(source, R.id.referral_button_container, "field 'referralButtonContainer'");
    // The container field is a plain View, so it is assigned without a cast.
    target.referralButtonContainer = view;
  }

  /**
   * Nulling every field lets the fragment drop its references to views whose hierarchy has been
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.dashNowButton = null;
    target.mostRecentDashView = null;
    target.referralButton = null;
    target.referralButtonContainer = null;
  }
}
