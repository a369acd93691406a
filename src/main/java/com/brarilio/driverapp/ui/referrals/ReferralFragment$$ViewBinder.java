/*
 * Attaches the refer-a-friend fragment to its layout: bind finds the referral list, progress bar
 * and SMS button by id in source and stores them on the fragment, and unbind clears the three
 * fields.
 */
package com.brarilio.driverapp.ui.referrals;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class ReferralFragment$$ViewBinder<T extends ReferralFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referral_list, "field 'referralList'");
    target.referralList = finder.castView(view, R.id.referral_list, "field 'referralList'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    // No click handler is attached here; the fragment sets the SMS button's listener itself later.
    view = finder.findRequiredView(source, R.id.sms_button, "field 'smsButton'");
    target.smsButton = finder.castView(view, R.id.sms_button, "field 'smsButton'");
  }

  @Override public void unbind(T target) {
    target.referralList = null;
    target.progressBar = null;
    target.smsButton = null;
  }
}
