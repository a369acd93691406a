package com.brarilio.driverapp.ui.directDeposit.addAccount;

import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormSection;
import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

import java.util.List;

/**
 * Contract for the data-driven forms. The View renders FormSections and FormFields and shows
 * per-field errors. The Presenter reacts to edit start, edit finish and section hint clicks.
 */
public interface BaseFormContract {
    interface View extends BaseView{
        void showLoadingMessage();

        void hideLoadingMessage();

        /**
         * Render all of the form's FormSections and FormFields onto the View.
         */
        void renderForm(List<FormSection> formSections);

        void renderSection(FormSection section);

        void renderField(LinearLayout section, FormField field);

        /**
         * Errors are addressed by FormField. The fragment finds the field's view through its
         * fieldKey tag, so the field must already be rendered.
         */
        void showFieldError(@NonNull FormField field, @NonNull String errorReason);

        void hideFieldError(@NonNull FormField field);

        void hideKeyboard();
    }

    interface Presenter extends BasePresenter{
        /**
         * Use this method to respond to when the user begins editing a form field on the View.
         */
        void onStartEditingField(FormField formField);

        /**
         * Use this method to respond to when the user finishes editing a form field on the View.
         */
        void onFinishEditingField(FormField formField);

        /**
         * Use this method to respond to when the user clicks on a section's "help" button.
         */
        void onClickSectionHint(FormSection section);
    }
}
