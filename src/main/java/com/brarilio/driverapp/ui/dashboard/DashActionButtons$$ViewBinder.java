/*
 * ButterKnife binder for DashActionButtons. bind looks up four required views by id in the source
 * and assigns them to the target's package-private fields. unbind clears those fields so the
 * target stops holding the views.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashActionButtons$$ViewBinder<T extends DashActionButtons> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if an id is absent, so every id
    // here must exist in the view hierarchy passed as source.
    view = finder.findRequiredView(source, R.id.buttons_container, "field 'buttonsContainer'");
    target.buttonsContainer = finder.castView(view, R.id.buttons_container, "field 'buttonsContainer'");
    view = finder.findRequiredView(source, R.id.dash_button, "field 'dashButton'");
    target.dashButton = finder.castView(view, R.id.dash_button, "field 'dashButton'");
    view = finder.findRequiredView(source, R.id.end_dash_button, "field 'endDashButton'");
    target.endDashButton = finder.castView(view, R.id.end_dash_button, "field 'endDashButton'");
    view = finder.findRequiredView(source, R.id.not_checked_in_end_dash_button, "field 'notCheckedInEndDashButton'");
    target.notCheckedInEndDashButton = finder.castView(view, R.id.not_checked_in_end_dash_button, "field 'notCheckedInEndDashButton'");
  }

  /**
   * Clears the same four fields that bind set, so any later use of them on the target sees null.
   */
  @Override public void unbind(T target) {
    target.buttonsContainer = null;
    target.dashButton = null;
    target.endDashButton = null;
    target.notCheckedInEndDashButton = null;
  }
}
