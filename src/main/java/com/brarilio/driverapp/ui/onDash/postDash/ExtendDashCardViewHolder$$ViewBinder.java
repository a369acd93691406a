/*
 * Binds the five views of an ExtendDashCardViewHolder by resource id and clears them again on
 * unbind. Each view is looked up in the source and then cast to the type of the matching field.
 * The quoted field name appears in the error raised when a required view is missing.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ExtendDashCardViewHolder$$ViewBinder<T extends ExtendDashCardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so every id used here must exist in the
    // bound layout.
    view = finder.findRequiredView(source, R.id.extend_dash_card_title, "field 'cardTitle'");
    target.cardTitle = finder.castView(view, R.id.extend_dash_card_title, "field 'cardTitle'");
    view = finder.findRequiredView(source, R.id.extend_dash_card, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.extend_dash_card, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.extend_dash_busy_warning, "field 'busyMessageLayout'");
    target.busyMessageLayout = finder.castView(view, R.id.extend_dash_busy_warning, "field 'busyMessageLayout'");
    view = finder.findRequiredView(source, R.id.extend_dash_reason, "field 'extendReason'");
    target.extendReason = finder.castView(view, R.id.extend_dash_reason, "field 'extendReason'");
    view = finder.findRequiredView(source, R.id.extend_dash_button, "field 'extendButton'");
    target.extendButton = finder.castView(view, R.id.extend_dash_button, "field 'extendButton'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the view hierarchy. Any use of them
    // after unbind throws a NullPointerException.
    target.cardTitle = null;
    target.cardView = null;
    target.busyMessageLayout = null;
    target.extendReason = null;
    target.extendButton = null;
  }
}
