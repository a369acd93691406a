/*
 * Connects the tip verification dialog's layout views to its fields and sends their events to its
 * methods. bind finds each view by id in source and casts it into the matching field on target.
 * Every text change in the email guess box calls onInputEmailGuess, and taps on cancel and verify
 * call onClickBackButton and onClickVerifyEmail. unbind nulls the same eight fields, so the dialog
 * must not read them after unbind or before bind.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class TipVerificationDialog$$ViewBinder<T extends TipVerificationDialog>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // or method so the error points at what needed it.
    view = finder.findRequiredView(source, R.id.tv_tip_verification_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_tip_verification_title, "field 'title'");
    view =
        finder.findRequiredView(
            source, R.id.tv_tip_verification_description, "field 'description'");
    target.description =
        finder.castView(view, R.id.tv_tip_verification_description, "field 'description'");
    view =
        finder.findRequiredView(
            source, R.id.tv_tip_verification_mask_email, "field 'tipVerificationMaskEmail'");
    target.tipVerificationMaskEmail =
        finder.castView(
            view, R.id.tv_tip_verification_mask_email, "field 'tipVerificationMaskEmail'");
    view =
        finder.findRequiredView(
            source, R.id.incorrect_email_warning, "field 'incorrectEmailWarning'");
    target.incorrectEmailWarning =
        finder.castView(view, R.id.incorrect_email_warning, "field 'incorrectEmailWarning'");
    view =
        finder.findRequiredView(
            source, R.id.tip_verification_email_guess, "field 'emailGuessResult' and method 'onInputEmailGuess'");
    target.emailGuessResult = finder.castView(view, R.id.tip_verification_email_guess, "field 'emailGuessResult'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onInputEmailGuess();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) { }
    });
    view =
        finder.findRequiredView(
            source,
            R.id.tv_remaining_attempts_prompt,
            "field 'remainingAttemptsPrompt'");
    target.remainingAttemptsPrompt =
        finder.castView(
            view, R.id.tv_remaining_attempts_prompt, "field 'remainingAttemptsPrompt'");
    view =
        finder.findRequiredView(
            source, R.id.btn_tip_verification_cancel, "field 'cancelButton' and method 'onClickBackButton'");
    target.cancelButton =
        finder.castView(view, R.id.btn_tip_verification_cancel, "field 'cancelButton'");
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a quick double tap on cancel runs onClickBackButton once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickBackButton();
          }
        });

    view =
            finder.findRequiredView(
                    source, R.id.btn_tip_verification_verify, "field 'verifyButton' and method 'onClickVerifyEmail'");
    target.verifyButton =
            finder.castView(view, R.id.btn_tip_verification_verify, "field 'verifyButton'");
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.onClickVerifyEmail();
              }
            });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned. The click and text listeners set in bind stay
    // attached to the views.
    target.title = null;
    target.description = null;
    target.tipVerificationMaskEmail = null;
    target.incorrectEmailWarning = null;
    target.emailGuessResult = null;
    target.remainingAttemptsPrompt = null;
    target.cancelButton = null;
    target.verifyButton = null;
  }
}
