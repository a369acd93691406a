/*
 * Binds the help dialog's title, description and image views from its inflated layout, and
 * releases them on unbind.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class BankInfoHelpDialog$$ViewBinder<T extends BankInfoHelpDialog>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails if the layout lacks the id or the view has the wrong type, so the layout
     * must contain all three views.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bank_info_help_title, "field 'bankInfoHelpTitle'");
        target.bankInfoHelpTitle = finder.castView(view, R.id.bank_info_help_title, "field 'bankInfoHelpTitle'");
        view = finder.findRequiredView(source, R.id.bank_info_help_description, "field 'bankInfoHelpDescription'");
        target.bankInfoHelpDescription = finder.castView(view, R.id.bank_info_help_description, "field 'bankInfoHelpDescription'");
        view = finder.findRequiredView(source, R.id.bank_info_help_image, "field 'bankInfoHelpImage'");
        target.bankInfoHelpImage = finder.castView(view, R.id.bank_info_help_image, "field 'bankInfoHelpImage'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all three lets the dialog drop its views once they are unbound.
        target.bankInfoHelpTitle = null;
        target.bankInfoHelpDescription = null;
        target.bankInfoHelpImage = null;
    }
}
