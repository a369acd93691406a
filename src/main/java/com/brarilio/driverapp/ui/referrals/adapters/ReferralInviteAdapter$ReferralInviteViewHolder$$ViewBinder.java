/*
 * Fills a ReferralInviteViewHolder's four text views from the invite row layout by id, and clears
 * them again on unbind. The holder's constructor reads two of these views' text colors right after
 * binding, so all four must be bound before that point.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class ReferralInviteAdapter$ReferralInviteViewHolder$$ViewBinder<T extends ReferralInviteAdapter.ReferralInviteViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so an invite row layout that lacks any of these four ids fails here,
   * not later in updateView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referee_name, "field 'refereeName'");
    target.refereeName = finder.castView(view, R.id.referee_name, "field 'refereeName'");
    view = finder.findRequiredView(source, R.id.referral_bonus, "field 'referralBonus'");
    target.referralBonus = finder.castView(view, R.id.referral_bonus, "field 'referralBonus'");
    view = finder.findRequiredView(source, R.id.referee_status, "field 'refereeStatus'");
    target.refereeStatus = finder.castView(view, R.id.referee_status, "field 'refereeStatus'");
    view = finder.findRequiredView(source, R.id.invite_status, "field 'inviteStatus'");
    target.inviteStatus = finder.castView(view, R.id.invite_status, "field 'inviteStatus'");
  }

  /**
   * Releases the four fields in the same set bind assigned.
   */
  @Override public void unbind(T target) {
    target.refereeName = null;
    target.referralBonus = null;
    target.refereeStatus = null;
    target.inviteStatus = null;
  }
}
