/*
 * ButterKnife binder that assigns the single required dash_now_text view to DashNowButton's
 * dashNowText field and clears it on unbind; binding fails with the quoted field description if
 * the id is missing.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashNowButton$$ViewBinder<T extends DashNowButton> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dash_now_text, "field 'dashNowText'");
    target.dashNowText = finder.castView(view, R.id.dash_now_text, "field 'dashNowText'");
  }

  @Override public void unbind(T target) {
    target.dashNowText = null;
  }
}
