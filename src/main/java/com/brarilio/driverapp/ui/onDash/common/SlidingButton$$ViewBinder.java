/*
 * Looks up the four child views of a SlidingButton by id and stores them in its fields, then
 * clears those fields again on unbind.
 */
package com.brarilio.driverapp.ui.onDash.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class SlidingButton$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.common.SlidingButton> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing, naming the field in the message. background is
    // kept as a plain View, while the other three also go through castView, which fails on a view
    // of the wrong type.
    target.background = (View) finder.findRequiredView(source, R.id.background, "field 'background'");
    target.slideIcon = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.slide_icon, "field 'slideIcon'"), R.id.slide_icon,
        "field 'slideIcon'");
    target.description = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.description, "field 'description'"),
        R.id.description, "field 'description'");
    target.seekBar = (SeekBar) finder.castView(
        (View) finder.findRequiredView(source, R.id.seek_bar, "field 'seekBar'"),
        R.id.seek_bar, "field 'seekBar'");
  }

  @Override
  public void unbind(T target) {
    target.background = null;
    target.slideIcon = null;
    target.description = null;
    target.seekBar = null;
  }
}
