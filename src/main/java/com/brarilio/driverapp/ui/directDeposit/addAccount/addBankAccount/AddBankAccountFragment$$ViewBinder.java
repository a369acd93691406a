/*
 * Binds the add-bank-account fragment's form layout and terms text view from its inflated layout,
 * and wires the submit button to submit, on top of the base form binder.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormFragment$$ViewBinder;

public class AddBankAccountFragment$$ViewBinder<T extends AddBankAccountFragment>
        extends BaseFormFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base form fields are bound first, so this binding only adds the subclass's own views.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.form_layout, "field 'formLayout'");
        target.formLayout = finder.castView(view, R.id.form_layout, "field 'formLayout'");
        view = finder.findRequiredView(source, R.id.terms_of_service, "field 'termsOfServiceTextView'");
        target.termsOfServiceTextView = finder.castView(view, R.id.terms_of_service, "field 'termsOfServiceTextView'");
        // The button is only looked up, not stored, and the debouncing listener keeps rapid repeat
        // taps from each calling submit.
        view = finder.findRequiredView(source, R.id.submit_bank_info_button, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // These references are cleared after the base class clears its own, so the fragment holds
        // no views past unbind.
        super.unbind(target);
        target.formLayout = null;
        target.termsOfServiceTextView = null;
    }
}
