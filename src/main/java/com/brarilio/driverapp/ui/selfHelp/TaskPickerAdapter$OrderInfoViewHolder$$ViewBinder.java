/*
 * Binds an OrderInfoViewHolder's restaurantName and instructionsView to the restaurant_name and
 * instructions views of its item layout, throwing from findRequiredView if either is missing.
 * unbind sets both fields back to null.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class TaskPickerAdapter$OrderInfoViewHolder$$ViewBinder<T extends TaskPickerAdapter.OrderInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.restaurant_name, "field 'restaurantName'");
    target.restaurantName = finder.<TextView>castView(view, R.id.restaurant_name, "field 'restaurantName'");
    view = finder.findRequiredView(source, R.id.instructions, "field 'instructionsView'");
    target.instructionsView = finder.<TextView>castView(view, R.id.instructions, "field 'instructionsView'");
  }

  @Override public void unbind(T target) {
    target.restaurantName = null;
    target.instructionsView = null;
  }
}
