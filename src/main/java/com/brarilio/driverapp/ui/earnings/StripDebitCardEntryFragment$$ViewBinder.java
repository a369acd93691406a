/*
 * Binds the four view fields of StripDebitCardEntryFragment from a root view through ButterKnife's
 * Finder and routes add-card button clicks to addCardButtonClicked. unbind clears the same fields.
 */
package com.brarilio.driverapp.ui.earnings;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

public class StripDebitCardEntryFragment$$ViewBinder<T extends StripDebitCardEntryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, using this text to name the field and method,
    // so a layout without add_card_button fails at bind time.
    view = finder.findRequiredView(source, R.id.add_card_button, "field 'addCardButton' and method 'addCardButtonClicked'");
    target.addCardButton = finder.<Button>castView(view, R.id.add_card_button, "field 'addCardButton'");
    // The debouncing listener ignores further clicks until the main thread's next pass, which
    // limits duplicate addCardButtonClicked calls from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addCardButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_card_number, "field 'cardNumberEditText'");
    target.cardNumberEditText = finder.<CardNumberEditText>castView(view, R.id.et_card_number, "field 'cardNumberEditText'");
    view = finder.findRequiredView(source, R.id.et_expiry_date, "field 'expiryDateEditText'");
    target.expiryDateEditText = finder.<ExpiryDateEditText>castView(view, R.id.et_expiry_date, "field 'expiryDateEditText'");
    view = finder.findRequiredView(source, R.id.et_cvc_number, "field 'cvcEditText'");
    target.cvcEditText = finder.<StripeEditText>castView(view, R.id.et_cvc_number, "field 'cvcEditText'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after unbind. Any code that touches
   * these fields later must allow for null.
   */
  @Override public void unbind(T target) {
    target.addCardButton = null;
    target.cardNumberEditText = null;
    target.expiryDateEditText = null;
    target.cvcEditText = null;
  }
}
