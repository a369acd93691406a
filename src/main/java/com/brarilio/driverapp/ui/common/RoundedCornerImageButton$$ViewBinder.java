/*
 * ButterKnife binder for RoundedCornerImageButton: bind finds the required image_view child in the
 * source and stores it in imageView, and unbind sets that field back to null.
 */
package com.brarilio.driverapp.ui.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class RoundedCornerImageButton$$ViewBinder<T extends RoundedCornerImageButton> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.image_view, "field 'imageView'");
  }

  @Override public void unbind(final T target) {
    target.imageView = null;
  }
}
