/*
 * Wires the earnings screen's views: it finds the instant pay button, its container and the pay
 * list by id, stores them in the fragment's fields, and routes button clicks to
 * navigateToPaymentMethodActivity; unbind clears the three fields.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class EarningsFragment$$ViewBinder<T extends EarningsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instant_pay_button, "field 'instantPayButton' and method 'navigateToPaymentMethodActivity'");
    target.instantPayButton = finder.castView(view, R.id.instant_pay_button, "field 'instantPayButton'");
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap runs the navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navigateToPaymentMethodActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.instant_payout_button_container, "field 'instantPayButtonContainer'");
    // The container is stored as a plain View, so no cast is needed.
    target.instantPayButtonContainer = view;
    view = finder.findRequiredView(source, R.id.pay_recycler_view, "field 'payRecyclerView'");
    target.payRecyclerView = finder.castView(view, R.id.pay_recycler_view, "field 'payRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.instantPayButton = null;
    target.instantPayButtonContainer = null;
    target.payRecyclerView = null;
  }
}
