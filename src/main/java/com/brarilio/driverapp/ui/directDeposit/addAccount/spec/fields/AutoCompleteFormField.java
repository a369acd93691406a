/*
 * A form field whose text value is chosen from a fixed list of options; toString returns the
 * chosen text unchanged.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public class AutoCompleteFormField extends FormField {

    @NonNull
    public final List<String> options;
    @Nullable
    public String currentValue;

    public AutoCompleteFormField(@NonNull String fieldKey, @NonNull String fieldName, @Nullable String currentValue, @NonNull List<String> options) {
        super(fieldKey, fieldName);
        this.currentValue = currentValue;
        this.options = options;
    }

    @Nullable
    @Override
    public String toString() {
        // Returns null when nothing is chosen, not an empty string as DateFormField does.
        return currentValue;
    }
}
