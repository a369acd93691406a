/*
 * A checked exception that carries the field that failed validation together with its message, so
 * callers can show the error on that field.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec;

import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormField;

public class FormFieldValidationError extends Exception {
    public final FormField field;
    public final String errorMessage;

    /**
     * Package-private, so only classes in this package can create it.
     */
    FormFieldValidationError(FormField field, String errorMessage) {
        super(errorMessage);

        this.field = field;
        this.errorMessage = errorMessage;
    }
}
