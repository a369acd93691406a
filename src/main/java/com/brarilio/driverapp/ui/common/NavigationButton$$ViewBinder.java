/*
 * ButterKnife binder for NavigationButton: bind looks up the fab and description views by id in
 * the source and casts them into the target's fields, failing if either is missing, and unbind
 * clears both fields.
 */
package com.brarilio.driverapp.ui.common;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class NavigationButton$$ViewBinder<T extends NavigationButton> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'fab'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = (TextView) finder.castView(view, R.id.description, "field 'description'");
  }

  @Override public void unbind(final T target) {
    target.fab = null;
    target.description = null;
  }
}
