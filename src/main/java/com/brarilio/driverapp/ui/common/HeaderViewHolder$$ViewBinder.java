/*
 * Finds the required header view by id in the source, casts it to the holder's TextView field and
 * assigns it; unbind sets that field back to null.
 */
package com.brarilio.driverapp.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class HeaderViewHolder$$ViewBinder<T extends com.brarilio.driverapp.ui.common.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
  }

  @Override public void unbind(T target) {
    target.header = null;
  }
}
