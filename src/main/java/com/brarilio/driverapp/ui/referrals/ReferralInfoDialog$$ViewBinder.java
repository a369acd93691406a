/*
 * Looks up the view with id step_three_details in the given source and assigns it to the dialog's
 * stepThreeDetails field; findRequiredView fails if that view is absent from the layout.
 */
package com.brarilio.driverapp.ui.referrals;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ReferralInfoDialog$$ViewBinder<T extends ReferralInfoDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.step_three_details, "field 'stepThreeDetails'");
    target.stepThreeDetails = finder.castView(view, R.id.step_three_details, "field 'stepThreeDetails'");
  }

  /**
   * Clearing the field drops the dialog's reference to the view once it is unbound.
   */
  @Override public void unbind(T target) {
    target.stepThreeDetails = null;
  }
}
