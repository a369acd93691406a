/*
 * ButterKnife binder for TextViewListItemHolder: bind requires the text_view child in the source
 * and stores it in textView, and unbind clears that field.
 */
package com.brarilio.driverapp.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.grab.food.dax.R;

public class TextViewListItemHolder$$ViewBinder<T extends TextViewListItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.text_view, "field 'textView'");
  }

  @Override public void unbind(final T target) {
    target.textView = null;
  }
}
