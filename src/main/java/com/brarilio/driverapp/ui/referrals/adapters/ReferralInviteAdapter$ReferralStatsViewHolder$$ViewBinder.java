/*
 * Binds the stats text view and the info icon into a ReferralStatsViewHolder and clears both on
 * unbind. The holder attaches its click listener to infoIcon right after binding, so this must run
 * first.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class ReferralInviteAdapter$ReferralStatsViewHolder$$ViewBinder<T extends ReferralInviteAdapter.ReferralStatsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // statsView is cast to the holder's TextView type, while infoIcon stays a plain View because
    // it is only clicked.
    view = finder.findRequiredView(source, R.id.stats, "field 'statsView'");
    target.statsView = finder.castView(view, R.id.stats, "field 'statsView'");
    view = finder.findRequiredView(source, R.id.info_icon, "field 'infoIcon'");
    target.infoIcon = view;
  }

  @Override public void unbind(T target) {
    target.statsView = null;
    target.infoIcon = null;
  }
}
