/*
 * Binds the single description TextView of the no-invite row into its holder and clears it on
 * unbind; updateView only toggles that view's visibility.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class ReferralInviteAdapter$ReferralNoInviteViewHolder$$ViewBinder<T extends ReferralInviteAdapter.ReferralNoInviteViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A required lookup, so the referral_description id must exist in the no-invite layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referral_description, "field 'referralDescription'");
    target.referralDescription = finder.castView(view, R.id.referral_description, "field 'referralDescription'");
  }

  @Override public void unbind(T target) {
    target.referralDescription = null;
  }
}
