/*
 * A form field that holds a date and renders it as day/month/year text, or as an empty string when
 * no date is set.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormField extends FormField {

    @Nullable
    public Date currentValue;

    public DateFormField(@NonNull String fieldKey, @NonNull String fieldName, @Nullable Date currentValue) {
        super(fieldKey, fieldName);
        this.currentValue = currentValue;
    }

    @Nullable
    @Override
    public String toString() {
        if (currentValue == null)
            return "";

        // A new formatter is built on every call and uses the default time zone; day and month are
        // two digits and the year is four.
        return new SimpleDateFormat("dd/MM/yyyy").format(currentValue);
    }
}
