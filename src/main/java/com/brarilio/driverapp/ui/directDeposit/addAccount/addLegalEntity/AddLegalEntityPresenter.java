/*
 * Drives the legal entity form. On creation it renders the spec's legal entity form and terms
 * text. On continue it validates every field of the legal entity sections, showing an error beside
 * each failing one, and only when none fails does it pass the spec's collected legal entity
 * parameters to the view. Field values and rules live in the shared form spec, which the base
 * presenter also receives.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormPresenter;
import com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount.AddBankAccountPresenter;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.FormFieldValidationError;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormSection;

import javax.inject.Inject;

public class AddLegalEntityPresenter extends BaseFormPresenter implements AddLegalEntityContract.Presenter {
    private static final String TAG = AddBankAccountPresenter.class.getSimpleName();

    private final AddLegalEntityContract.View view;
    @VisibleForTesting
    final BaseDirectDepositFormSpec directDepositFormSpec;
    @VisibleForTesting
    final String countryShortName;

    @Inject
    public AddLegalEntityPresenter(AddLegalEntityContract.View view,
                                   BaseDirectDepositFormSpec directDepositFormSpec,
                                   String countryShortName) {
        super(view, directDepositFormSpec);

        this.view = view;
        this.directDepositFormSpec = directDepositFormSpec;
        this.countryShortName = countryShortName;
    }

    @Override
    public void onCreate() {
        view.renderForm(directDepositFormSpec.buildLegalEntityForm());
        view.showTermsOfServiceMessage(directDepositFormSpec.getTosAgreementString());
    }

    @Override
    public void onClickContinue() {
        view.hideKeyboard();

        // Validate all legal entity fields and continue only if every one passes
        boolean hideAnchor = true;
        for (FormSection section : directDepositFormSpec.getLegalEntitySections()) {
            for (FormField field : section.formFields) {
                // Validation does not stop at the first failure, so the user sees every error at
                // once: two bad fields in one section yield two showFieldError calls and no next
                // screen.
                try {
                    directDepositFormSpec.validateField(field);
                } catch (FormFieldValidationError e) {
                    view.showFieldError(e.field, e.errorMessage);

                    hideAnchor = false;
                }
            }
        }

        if (hideAnchor) {
            view.showNextScreen(directDepositFormSpec.getLegalEntityParams());
        }
    }

    @Override
    public void onClickSectionHint(FormSection section) {
    }
}
