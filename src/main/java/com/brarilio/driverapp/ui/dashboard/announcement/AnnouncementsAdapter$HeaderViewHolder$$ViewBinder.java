/*
 * Binds the referral header's button text and its container into the holder, and unbind clears
 * both fields.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class AnnouncementsAdapter$HeaderViewHolder$$ViewBinder<T extends AnnouncementsAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referral_button, "field 'referralButton'");
    target.referralButton = finder.castView(view, R.id.referral_button, "field 'referralButton'");
    // The container is stored as a plain View with no cast; only the button is cast, to TextView.
    view = finder.findRequiredView(source, R.id.referral_button_container, "field 'referralButtonContainer'");
    target.referralButtonContainer = view;
  }

  @Override public void unbind(T target) {
    target.referralButton = null;
    target.referralButtonContainer = null;
  }
}
