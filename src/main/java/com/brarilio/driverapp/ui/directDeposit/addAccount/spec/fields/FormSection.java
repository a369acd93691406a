/*
 * Groups an ordered list of form fields under a title, with optional extra help text; all three
 * values are fixed once built.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public class FormSection {

    public final String title;
    /**
     * The wildcard accepts a list of any single field subtype; the list is stored as given, so
     * later changes to it show through.
     */
    public final List<? extends FormField> formFields;

    @Nullable
    public final String moreInfoText;

    public FormSection(@NonNull String title, @NonNull List<? extends FormField> formFields, @Nullable String moreInfoText) {
        this.title = title;
        this.formFields = formFields;
        this.moreInfoText = moreInfoText;
    }

    /**
     * Same as the three-argument constructor with no help text.
     */
    public FormSection(@NonNull String title, @NonNull List<? extends FormField> formFields) {
        this.title = title;
        this.formFields = formFields;
        this.moreInfoText = null;
    }
}
