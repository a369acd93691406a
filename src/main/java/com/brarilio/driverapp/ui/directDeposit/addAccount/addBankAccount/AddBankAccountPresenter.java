/*
 * Drives the bank account form. When the payment account id is empty, onCreate renders an empty
 * form at once; otherwise it fetches the account first and renders the form prefilled.
 * onClickSubmit validates every field of the country's form spec and marks each failing field.
 * Only when all fields pass does it hand the account and routing numbers to the view. The fetch
 * subscription is added to the inherited subscriptions collection.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormPresenter;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.FormFieldValidationError;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormSection;
import com.brarilio.driverapp.util.RxHelper;

import javax.inject.Inject;

import rx.Observer;

public class AddBankAccountPresenter extends BaseFormPresenter implements AddBankAccountContract.Presenter {
    private static final String TAG = "AddBankAccountPresenter";

    private final AddBankAccountContract.View view;
    private final BankAccountDataSource bankAccountDataSource;
    private final BaseDirectDepositFormSpec directDepositFormSpec;
    private final String countryShortName;
    private final String paymentAccountId;

    @Inject
    public AddBankAccountPresenter(BankAccountDataSource bankAccountDataSource,
                                   AddBankAccountContract.View view,
                                   BaseDirectDepositFormSpec directDepositFormSpec,
                                   String countryShortName,
                                   String paymentAccountId) {
        super(view, directDepositFormSpec);
        this.bankAccountDataSource = bankAccountDataSource;
        this.view = view;
        this.directDepositFormSpec = directDepositFormSpec;
        this.countryShortName = countryShortName;
        this.paymentAccountId = paymentAccountId;
    }

    @Override
    public void onCreate() {
        // An empty id means a new account, so there is no fetch and buildBankAccountForm gets
        // null. The id must be non-null for isEmpty to run.
        if (paymentAccountId.isEmpty()) {
            view.renderForm(directDepositFormSpec.buildBankAccountForm(null));
            view.showTermsOfServiceMessage(directDepositFormSpec.getTosAgreementString());
        } else {
            this.view.showLoadingMessage();
            // Loading is hidden on both completion and error, so the message never stays up after
            // the stream ends.
            this.subscriptions.add(bankAccountDataSource.getPaymentAccount(paymentAccountId)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new Observer<PaymentAccount>() {
                                   @Override
                                   public void onCompleted() {
                                       view.hideLoadingMessage();
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       view.hideLoadingMessage();
                                       // On failure no form is rendered, and only the error text
                                       // is shown.
                                       view.showCompletionMessage(e.getMessage());
                                   }

                                   @Override
                                   public void onNext(PaymentAccount paymentAccount) {
                                       // Each emitted account re-renders the form and the terms
                                       // text, so a single emission draws the form once.
                                       view.renderForm(directDepositFormSpec.buildBankAccountForm(paymentAccount));
                                       view.showTermsOfServiceMessage(directDepositFormSpec.getTosAgreementString());
                                   }
                               }
                    ));
        }
    }

    @Override
    public void onClickSectionHint(FormSection section) {
        // Every section hint opens the same help dialog, chosen by country, whichever section was
        // tapped.
        this.view.showBankInfoHelpDialogFragment(countryShortName);
    }

    @Override
    public void onClickSubmit() {
        this.view.hideKeyboard();
        // Starts true and only ever flips to false, so one failing field fails the whole form.
        boolean validated = true;
        for (FormSection section : directDepositFormSpec.getBankAccountFormSections()) {
            for (FormField field : section.formFields) {
                // Errors are caught per field, so the loops keep going and every invalid field is
                // marked, not only the first. For example, two bad fields both get their messages.
                try {
                    directDepositFormSpec.validateField(field);
                } catch (FormFieldValidationError error) {
                    view.showFieldError(error.field, error.errorMessage);
                    validated = false;
                }
            }
        }

        // The numbers are read from the spec only after all fields pass validation.
        if (validated) {
            String account = directDepositFormSpec.getAccountNumber();
            String routing = directDepositFormSpec.getRoutingNumber();
            this.view.onSubmitBankAccount(account, routing);
        } else {
            this.view.showCompletionMessage("Fix errors on form");
        }
    }

}
