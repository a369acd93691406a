/*
 * Binds the sign-and-tip fragment's views with ButterKnife. Six required views go into fields, and
 * the next button is both stored and wired to onClickButtonNext. The clear-signature button is
 * wired to onClickClearButton without being stored, both click handlers use a debouncing listener,
 * and unbind clears the six field references.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class SignAndTipFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.provide_signature_tv, "field 'provideSignatureTextView'");
    target.provideSignatureTextView = finder.castView(view, R.id.provide_signature_tv, "field 'provideSignatureTextView'");
    view = finder.findRequiredView(source, R.id.signature_drawing_view, "field 'signatureDrawingView'");
    target.signatureDrawingView = finder.castView(view, R.id.signature_drawing_view, "field 'signatureDrawingView'");
    view = finder.findRequiredView(source, R.id.tv_tip_amount, "field 'tipAmountTextView'");
    target.tipAmountTextView = finder.castView(view, R.id.tv_tip_amount, "field 'tipAmountTextView'");
    view = finder.findRequiredView(source, R.id.tip_radio_group, "field 'tipRadioGroup'");
    target.tipRadioGroup = finder.castView(view, R.id.tip_radio_group, "field 'tipRadioGroup'");
    // One lookup serves two bindings, so the description names both the field and the method; that
    // text appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickButtonNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The listener is attached to the view just stored in btnNext, before the view variable is
    // reused for the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtonNext();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_signature_consent, "field 'signatureConsentTextView'");
    target.signatureConsentTextView = finder.castView(view, R.id.tv_signature_consent, "field 'signatureConsentTextView'");
    // Only a click handler is bound; no field keeps this button.
    view = finder.findRequiredView(source, R.id.clear_signature_button, "method 'onClickClearButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClearButton();
      }
    });
  }

  /**
   * Click listeners set in bind stay on their buttons; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.provideSignatureTextView = null;
    target.signatureDrawingView = null;
    target.tipAmountTextView = null;
    target.tipRadioGroup = null;
    target.btnNext = null;
    target.signatureConsentTextView = null;
  }
}
