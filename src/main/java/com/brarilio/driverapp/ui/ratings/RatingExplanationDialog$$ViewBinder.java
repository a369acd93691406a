/*
 * Connects the dialog's six view fields to views found in source, which is the dialog's inflated
 * content view. Each id is looked up as a required view, cast to the field's type and assigned,
 * with the quoted field name describing a failed lookup. Unlike the activity's binder, it binds
 * ratingType, has no toolbar, and takes every id from one R class. unbind nulls the same six
 * fields.
 */
package com.brarilio.driverapp.ui.ratings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class RatingExplanationDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.ratings.RatingExplanationDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rating_level, "field 'ratingLevel'");
    target.ratingLevel = finder.castView(view, R.id.rating_level, "field 'ratingLevel'");
    view = finder.findRequiredView(source, R.id.rating_type, "field 'ratingType'");
    target.ratingType = finder.castView(view, R.id.rating_type, "field 'ratingType'");
    view = finder.findRequiredView(source, R.id.rating_value, "field 'ratingValue'");
    target.ratingValue = finder.castView(view, R.id.rating_value, "field 'ratingValue'");
    view = finder.findRequiredView(source, R.id.context_text, "field 'contextText'");
    target.contextText = finder.castView(view, R.id.context_text, "field 'contextText'");
    view = finder.findRequiredView(source, R.id.tips_text, "field 'tipsText'");
    target.tipsText = finder.castView(view, R.id.tips_text, "field 'tipsText'");
    view = finder.findRequiredView(source, R.id.tips_image, "field 'tipsImage'");
    target.tipsImage = finder.castView(view, R.id.tips_image, "field 'tipsImage'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned.
    target.ratingLevel = null;
    target.ratingType = null;
    target.ratingValue = null;
    target.contextText = null;
    target.tipsText = null;
    target.tipsImage = null;
  }
}
