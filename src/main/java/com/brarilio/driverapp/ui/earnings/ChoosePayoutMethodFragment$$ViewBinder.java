/*
 * Binds ChoosePayoutMethodFragment's view fields to views found under a root source and wires the
 * two buttons' clicks to the fragment's navigation methods. bind looks up each required view by
 * id, casts it to the field's type and stores it on the target. unbind nulls the same five fields,
 * so the fragment keeps no view references after its layout is gone.
 */
package com.brarilio.driverapp.ui.earnings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class ChoosePayoutMethodFragment$$ViewBinder<T extends ChoosePayoutMethodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing. The description names the field and the
    // method, so the error says what needed the view.
    view = finder.findRequiredView(source, R.id.add_bank_button, "field 'addBankButton' and method 'navigateToDirectDepositActivity'");
    target.addBankButton = (Button) finder.castView(view, R.id.add_bank_button, "field 'addBankButton'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click has
    // been handled, so a quick double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToDirectDepositActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.add_instant_pay_button, "field 'addInstantPayButton' and method 'navigateToInstantPay'");
    target.addInstantPayButton = (Button) finder.castView(view, R.id.add_instant_pay_button, "field 'addInstantPayButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToInstantPay();
      }
    });
    view = finder.findRequiredView(source, R.id.instant_pay_description, "field 'instantPayDescriptionText'");
    target.instantPayDescriptionText = (TextView) finder.castView(view, R.id.instant_pay_description, "field 'instantPayDescriptionText'");
    view = finder.findRequiredView(source, R.id.instant_pay_layout, "field 'instantPayLayout'");
    target.instantPayLayout = (LinearLayout) finder.castView(view, R.id.instant_pay_layout, "field 'instantPayLayout'");
    view = finder.findRequiredView(source, R.id.direct_deposit_description, "field 'editBankDetailsText'");
    target.editBankDetailsText = (TextView) finder.castView(view, R.id.direct_deposit_description, "field 'editBankDetailsText'");
  }

  /**
   * The click listeners set on the buttons stay on those views; only the fragment's references to
   * the views are cleared.
   */
  @Override public void unbind(T target) {
    target.addBankButton = null;
    target.addInstantPayButton = null;
    target.instantPayDescriptionText = null;
    target.instantPayLayout = null;
    target.editBankDetailsText = null;
  }
}
