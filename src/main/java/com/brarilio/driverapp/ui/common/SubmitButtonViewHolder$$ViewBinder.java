/*
 * ButterKnife binder for SubmitButtonViewHolder: bind requires a submitButton view in the source
 * and casts it into the holder's field, and unbind clears that field.
 */
package com.brarilio.driverapp.ui.common;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class SubmitButtonViewHolder$$ViewBinder<T extends SubmitButtonViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.submitButton, "field 'submitButton'");
    target.submitButton = (Button) finder.castView(view, R.id.submitButton, "field 'submitButton'");
  }

  @Override public void unbind(final T target) {
    target.submitButton = null;
  }
}
