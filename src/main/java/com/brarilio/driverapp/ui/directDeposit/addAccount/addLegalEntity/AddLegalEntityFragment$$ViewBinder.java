/*
 * Binds the legal entity fragment's views after the base form bindings. It looks up the form
 * container and the terms text view, casts them into the fragment's fields, and routes taps on the
 * continue button to clickContinue through a debouncing listener; unbind clears those two fields
 * after the base ones.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormFragment$$ViewBinder;

public class AddLegalEntityFragment$$ViewBinder<T extends AddLegalEntityFragment> extends BaseFormFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.form_layout, "field 'formLayout'");
    target.formLayout = finder.castView(view, R.id.form_layout, "field 'formLayout'");
    view = finder.findRequiredView(source, R.id.terms_of_service, "field 'termsOfServiceTextView'");
    target.termsOfServiceTextView = finder.castView(view, R.id.terms_of_service, "field 'termsOfServiceTextView'");
    view = finder.findRequiredView(source, R.id.continue_button, "method 'clickContinue'");
    // DebouncingOnClickListener keeps rapid repeated taps from each reaching clickContinue, so one
    // burst of taps starts one validation pass.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.clickContinue();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.formLayout = null;
    target.termsOfServiceTextView = null;
  }
}
