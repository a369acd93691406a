package com.brarilio.driverapp.ui.directDeposit.addAccount;

import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.FormFieldValidationError;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormField;

/**
 * Given a form spec and a BaseFormContract View, this presenter validates fields as the user
 * edits them and shows or hides the matching field errors.
 */
public abstract class BaseFormPresenter extends BasePresenterImpl implements BaseFormContract.Presenter{
    BaseFormContract.View view;
    BaseDirectDepositFormSpec directDepositFormSpec;

    public BaseFormPresenter(BaseFormContract.View view, BaseDirectDepositFormSpec directDepositFormSpec) {
        this.view = view;
        this.directDepositFormSpec = directDepositFormSpec;
    }


    /**
     * Use this method to respond to when the user begins editing a form field on the View. This
     * will typically be when the user clicks on the field on the given view.
     */
    @Override
    public void onStartEditingField(FormField formField) {
        // Clearing on start keeps an old error from staying visible while the user corrects the
        // field.
        view.hideFieldError(formField);
    }

    /**
     * Use this method to respond to when the user finishes editing a form field on the View. This
     * will typically be when the user navigates away from the field on the given view.
     */
    @Override
    public void onFinishEditingField(FormField formField) {
        try {
            // validateField reports failure only by throwing FormFieldValidationError. Success
            // clears the field's error, and failure shows its errorMessage. Any other exception
            // propagates to the caller.
            directDepositFormSpec.validateField(formField);
            view.hideFieldError(formField);
        } catch (FormFieldValidationError error) {
            view.showFieldError(formField, error.errorMessage);
        }
    }
}
