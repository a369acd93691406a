/*
 * Connects the signature screen's views to its fields and click handlers. bind fills four fields
 * by id and sends taps on the next button to onClickButtonNext and taps on the clear button to
 * onClickClearButton. unbind nulls the four fields again.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class SignatureConfirmationFragment$$ViewBinder<T extends SignatureConfirmationFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view =
        finder.findRequiredView(
            source, R.id.provide_signature_tv, "field 'provideSignatureTextView'");
    target.provideSignatureTextView =
        finder.castView(view, R.id.provide_signature_tv, "field 'provideSignatureTextView'");
    view = finder.findRequiredView(source, R.id.signing_view, "field 'signatureDrawingView'");
    target.signatureDrawingView =
        finder.castView(view, R.id.signing_view, "field 'signatureDrawingView'");
    // If btn_next is missing, findRequiredView throws, and the message names both the field and
    // the click method that depend on it.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickButtonNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // A debounced listener, so a quick second tap is dropped until the first click has been
    // handled.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickButtonNext();
          }
        });
    view =
        finder.findRequiredView(source, R.id.tv_signature_consent, "field 'signatureConsentTextView'");
    target.signatureConsentTextView =
        finder.castView(view, R.id.tv_signature_consent, "field 'signatureConsentTextView'");
    // The clear button is looked up only to attach its click handler. It has no field, so unbind
    // has nothing to clear for it.
    view =
        finder.findRequiredView(
            source, R.id.clear_signature_button, "method 'onClickClearButton'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickClearButton();
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.provideSignatureTextView = null;
    target.signatureDrawingView = null;
    target.btnNext = null;
    target.signatureConsentTextView = null;
  }
}
