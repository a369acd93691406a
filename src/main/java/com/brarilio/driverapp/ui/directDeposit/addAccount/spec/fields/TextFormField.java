/*
 * A form field that holds free text in a mutable, nullable string, returned as is by toString.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class TextFormField extends FormField {

    @Nullable
    public String currentValue;

    public TextFormField(@NonNull String fieldKey, @NonNull String fieldName, @Nullable String currentValue) {
        super(fieldKey, fieldName);
        this.currentValue = currentValue;
    }

    @Nullable
    @Override
    public String toString() {
        // Null passes straight through, unlike DateFormField, which gives an empty string.
        return currentValue;
    }
}
