/*
 * Binds and releases the single text view of the spot-number view. Bind looks up the view with id
 * number, fails if it is absent, and stores it in orders; unbind clears that field.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class InstantPickupSpotNumberView$$ViewBinder<T extends InstantPickupSpotNumberView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number, "field 'orders'");
    target.orders = finder.castView(view, R.id.number, "field 'orders'");
  }

  @Override public void unbind(T target) {
    target.orders = null;
  }
}
