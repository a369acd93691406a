/*
 * Holds the shared logic of a direct-deposit form. Subclasses supply the sections of the
 * legal-entity form and the bank-account form. The two build methods store those sections and
 * index every field by its key, so subclasses can later read entered values by key when producing
 * request parameters. A build method must run before the matching getter or lookup; until then,
 * sections are null and lookups return null. The field maps are never cleared, so a rebuild
 * overwrites fields with the same key but keeps any fields whose keys no longer appear.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec;

import android.text.Spanned;

import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormSection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDirectDepositFormSpec {
    /**
     * Field maps keyed by fieldKey. They are filled only by the build methods and read through the
     * protected lookups below.
     */
    private final Map<String, FormField> legalEntityFormFields = new HashMap<>();
    private final Map<String, FormField> bankAccountFormFields = new HashMap<>();

    /**
     * Both section lists stay null until the matching build method is called.
     */
    private List<FormSection> bankAccountFormSections;
    private List<FormSection> legalEntitySections;

    protected abstract List<FormSection> buildLegalEntityFormSections();

    protected abstract List<FormSection> buildBankAccountFormSections(final PaymentAccount account);

    public List<FormSection> getLegalEntitySections() {
        return legalEntitySections;
    }

    public List<FormSection> getBankAccountFormSections() {
        return bankAccountFormSections;
    }

    public List<FormSection> buildLegalEntityForm() {
        // Index the fields of all sections by key for later lookup
        legalEntitySections = buildLegalEntityFormSections();
        for (FormSection formSection : legalEntitySections) {
            for (FormField formField : formSection.formFields) {
                // If two fields share a key, the later field replaces the earlier one in the map.
                legalEntityFormFields.put(formField.fieldKey, formField);
            }
        }

        return legalEntitySections;
    }

    public List<FormSection> buildBankAccountForm(final PaymentAccount account) {
        bankAccountFormSections = buildBankAccountFormSections(account);
        for (FormSection formSection : bankAccountFormSections) {
            for (FormField formField : formSection.formFields) {
                // Each build call overwrites these entries, so lookups return the fields of the
                // latest build.
                bankAccountFormFields.put(formField.fieldKey, formField);
            }
        }

        return bankAccountFormSections;
    }

    public abstract Map<String, Object> getLegalEntityParams();

    public abstract String getAccountNumber();

    public abstract String getRoutingNumber();

    /**
     * Takes the field's toString() as its entered text; null or an empty string fails with a
     * message built from the field's display name.
     */
    protected static void validateNotEmpty(FormField formField) throws FormFieldValidationError {
        if (formField.toString() == null || formField.toString().isEmpty()) {
            throw new FormFieldValidationError(formField, formField.fieldName + " must be completed.");
        }
    }

    /**
     * By default, the only check is that the field is not empty; subclasses may override this to
     * add more checks.
     */
    public void validateField(FormField formField) throws FormFieldValidationError {
        BaseDirectDepositFormSpec.validateNotEmpty(formField);
    }

    public abstract Spanned getTosAgreementString();

    /**
     * Returns null for an unknown key, or when buildLegalEntityForm has not yet run.
     */
    protected FormField getLegalEntityFormField(final String key) {
        return legalEntityFormFields.get(key);
    }

    protected FormField getBankFormField(final String key) {
        return bankAccountFormFields.get(key);
    }
}
