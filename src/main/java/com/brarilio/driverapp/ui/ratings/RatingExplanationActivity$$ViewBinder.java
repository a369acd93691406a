/*
 * Connects each of the activity's six view fields to its view. For each field, bind looks up the
 * required view by id in source, casts it to the field's type and assigns it; the quoted field
 * name describes the lookup if it fails. The toolbar id comes from a different R class than the
 * other five ids. unbind sets the same six fields back to null, so the activity no longer holds
 * its views.
 */
package com.brarilio.driverapp.ui.ratings;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.grab.food.dax.R;

public class RatingExplanationActivity$$ViewBinder<T extends com.brarilio.driverapp.ui.ratings.RatingExplanationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.brarilio.driverapp.R.id.rating_value, "field 'ratingValue'");
    target.ratingValue = finder.castView(view, com.brarilio.driverapp.R.id.rating_value, "field 'ratingValue'");
    view = finder.findRequiredView(source, com.brarilio.driverapp.R.id.rating_level, "field 'ratingLevel'");
    target.ratingLevel = finder.castView(view, com.brarilio.driverapp.R.id.rating_level, "field 'ratingLevel'");
    view = finder.findRequiredView(source, com.brarilio.driverapp.R.id.context_text, "field 'contextText'");
    target.contextText = finder.castView(view, com.brarilio.driverapp.R.id.context_text, "field 'contextText'");
    view = finder.findRequiredView(source, com.brarilio.driverapp.R.id.tips_text, "field 'tipsText'");
    target.tipsText = finder.castView(view, com.brarilio.driverapp.R.id.tips_text, "field 'tipsText'");
    view = finder.findRequiredView(source, com.brarilio.driverapp.R.id.tips_image, "field 'tipsImage'");
    target.tipsImage = finder.castView(view, com.brarilio.driverapp.R.id.tips_image, "field 'tipsImage'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, so a field added to bind needs a matching line
    // here.
    target.toolbar = null;
    target.ratingValue = null;
    target.ratingLevel = null;
    target.contextText = null;
    target.tipsText = null;
    target.tipsImage = null;
  }
}
