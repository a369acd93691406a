/*
 * Base for every form field: a key and a display name fixed at construction, with each subclass
 * deciding how its value becomes text through toString.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FormField {

    public final String fieldKey;
    public final String fieldName;

    public FormField(@NonNull String fieldKey, @NonNull String fieldName) {
        this.fieldKey = fieldKey;
        this.fieldName = fieldName;
    }

    /**
     * Subclasses may return null here.
     */
    @Nullable
    @Override
    public abstract String toString();
}
