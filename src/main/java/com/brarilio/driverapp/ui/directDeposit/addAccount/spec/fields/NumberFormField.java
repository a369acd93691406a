/*
 * A text field subtype that adds no behaviour: its value is still a nullable string, and only its
 * type sets it apart from TextFormField.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class NumberFormField extends TextFormField {

    public NumberFormField(@NonNull String fieldKey, @NonNull String fieldName, @Nullable String currentValue) {
        super(fieldKey, fieldName, currentValue);
    }
}
