/*
 * Binds the header row's views into a ReferralInviteAdapter.ReferralHeaderViewHolder: bind looks
 * each view up by id in the source and stores it in the holder's field, and unbind clears those
 * same fields. The holder's constructor calls ButterKnife.bind, so the fields are set before any
 * listener or updateView touches them.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class ReferralInviteAdapter$ReferralHeaderViewHolder$$ViewBinder<T extends ReferralInviteAdapter.ReferralHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the inflated layout. Only title and
   * description are cast to their TextView type; the four share containers stay plain View, since
   * they are only given click listeners.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referral_offer_title, "field 'title'");
    target.title = finder.castView(view, R.id.referral_offer_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.referral_offer_description, "field 'referralOfferDescription'");
    target.referralOfferDescription = finder.castView(view, R.id.referral_offer_description, "field 'referralOfferDescription'");
    view = finder.findRequiredView(source, R.id.email_container, "field 'emailIcon'");
    target.emailIcon = view;
    view = finder.findRequiredView(source, R.id.facebook_container, "field 'facebookIcon'");
    target.facebookIcon = view;
    view = finder.findRequiredView(source, R.id.twitter_container, "field 'twitterIcon'");
    target.twitterIcon = view;
    view = finder.findRequiredView(source, R.id.messenger_container, "field 'messengerIcon'");
    target.messengerIcon = view;
  }

  /**
   * Nulls exactly the six fields bind set, leaving the holder with no view references.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.referralOfferDescription = null;
    target.emailIcon = null;
    target.facebookIcon = null;
    target.twitterIcon = null;
    target.messengerIcon = null;
  }
}
