/*
 * Binds the four views of a rating row layout to a RatingsRowView's fields and clears them in
 * unbind. Every view is required, so a missing id fails at bind.
 */
package com.brarilio.driverapp.ui.ratings;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class RatingsRowView$$ViewBinder<T extends RatingsRowView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rating_value, "field 'ratingValue'");
    target.ratingValue = finder.castView(view, R.id.rating_value, "field 'ratingValue'");
    view = finder.findRequiredView(source, R.id.rating_title, "field 'ratingTitle'");
    target.ratingTitle = finder.castView(view, R.id.rating_title, "field 'ratingTitle'");
    view = finder.findRequiredView(source, R.id.rating_description, "field 'ratingDescription'");
    target.ratingDescription = finder.castView(view, R.id.rating_description, "field 'ratingDescription'");
    view = finder.findRequiredView(source, R.id.rating_icon, "field 'ratingIcon'");
    // ratingIcon is declared as a plain View, so the found view is stored without a castView
    // conversion.
    target.ratingIcon = view;
  }

  @Override public void unbind(T target) {
    target.ratingValue = null;
    target.ratingTitle = null;
    target.ratingDescription = null;
    target.ratingIcon = null;
  }
}
