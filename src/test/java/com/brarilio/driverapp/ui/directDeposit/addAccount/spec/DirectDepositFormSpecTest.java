/*
 * Checks the country form specs directly, without any screen. fields() flattens a spec's sections
 * into one list; the US test validates every field of a fresh legal entity form, and the Canadian
 * test fills the bank form's text fields by hand and reads back the routing and account numbers
 * the spec builds from them, then checks the province field.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.AutoCompleteFormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormSection;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.TextFormField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The country form specs behind the legal entity and bank account screens: what must be filled,
 * and what is sent once it is.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectDepositFormSpecTest {

    /**
     * Copies the fields of every section, in section order, into a new list; the sections' own
     * lists are left as they are.
     */
    private static List<FormField> fields(List<FormSection> sections) {
        List<FormField> all = new ArrayList<>();
        for (FormSection section : sections) {
            all.addAll(section.formFields);
        }
        return all;
    }

    @Test
    public void usLegalEntityNeedsEveryFieldFilled() {
        BaseDirectDepositFormSpec spec = USADirectDepositFormSpec.newInstance();
        // A freshly built form holds no values, so validation sees every field empty.
        List<FormField> fields = fields(spec.buildLegalEntityForm());

        // validateField throws for an invalid field, so errors are collected field by field
        // instead of stopping at the first.
        List<String> errors = new ArrayList<>();
        for (FormField field : fields) {
            try {
                spec.validateField(field);
            } catch (FormFieldValidationError error) {
                errors.add(error.errorMessage);
            }
        }
        // Eight fields fail on the empty US form, date of birth among them.
        assertEquals(8, errors.size());
        assertTrue(errors.contains("Date Of Birth must be completed."));
    }

    @Test
    public void canadianBankFormJoinsBranchAndInstitutionIntoTheRoutingNumber() {
        BaseDirectDepositFormSpec spec = CADirectDepositFormSpec.newInstance();
        // Every bank form field is cast to TextFormField, so this throws if the Canadian bank form
        // holds another field type; any field other than branch and institution, here the account
        // number, gets 7654321.
        for (FormField field : fields(spec.buildBankAccountForm(null))) {
            ((TextFormField) field).currentValue =
                    field.fieldKey.equals("branch_number") ? "12345"
                            : field.fieldKey.equals("institution_number") ? "003" : "7654321";
        }
        // The routing number is branch then institution joined by a hyphen: "12345" and "003" give
        // "12345-003".
        assertEquals("12345-003", spec.getRoutingNumber());
        assertEquals("7654321", spec.getAccountNumber());

        // The province is a choice among the codes, sent as the address state.
        for (FormField field : fields(spec.buildLegalEntityForm())) {
            // Only the first auto-complete field is checked; returning from inside the loop skips
            // the fail below.
            if (field instanceof AutoCompleteFormField) {
                assertEquals("state", field.fieldKey);
                assertTrue(((AutoCompleteFormField) field).options.contains("ON"));
                return;
            }
        }
        // Reached only when the legal entity form has no auto-complete field.
        fail("no province field");
    }
}
