/*
 * Builds the US direct-deposit form: personal and home address sections with free-text fields, and
 * a bank section with routing and account numbers. The bank fields are prefilled from an existing
 * account when one is given. getLegalEntityParams reads the filled fields back by key into a
 * nested map, with the birth date split into day, month and year. The routing number is read
 * straight from its own field. newInstance creates the instance once and reuses it, so the field
 * maps kept by the base class last across every use of the form.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec;

import android.text.Html;
import android.text.Spanned;

import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.DateFormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormSection;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.NumberFormField;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.TextFormField;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Specifies the fields specific to the USA Form for adding DirectDeposit
 */
@Singleton
public class USADirectDepositFormSpec extends BaseDirectDepositFormSpec {
    /**
     * Cached instance. It is created on the first newInstance call and returned on every later
     * call.
     */
    private static USADirectDepositFormSpec usaDirectDepositFormSpec;

    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_DOB = "date_of_birth";
    private static final String KEY_DOB_DAY = "day";
    private static final String KEY_DOB_MONTH = "month";
    private static final String KEY_DOB_YEAR = "year";
    /**
     * Same key string as the Canadian tax ID key, so both forms send this value under the same
     * parameter name.
     */
    private static final String KEY_SSN = "personal_identification_number";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_ADDRESS_LINE1 = "line1";
    private static final String KEY_ADDRESS_CITY = "city";
    private static final String KEY_ADDRESS_STATE = "state";
    private static final String KEY_ADDRESS_POSTAL_CODE = "postal_code";
    private static final String KEY_ROUTING_NUMBER = "routing_number";
    private static final String KEY_ACCOUNT_NUMBER = "account_number";

    /**
     * The private constructor means instances come only from newInstance.
     */
    private USADirectDepositFormSpec() {}

    /**
     * Lazy creation: the first call builds the instance, and every later call returns that same
     * object.
     */
    public static USADirectDepositFormSpec newInstance() {
        if (usaDirectDepositFormSpec == null) {
            usaDirectDepositFormSpec = new USADirectDepositFormSpec();
        }
        return usaDirectDepositFormSpec;
    }

    /**
     * Public here, though protected in the base class. State is a plain text field, with no fixed
     * list of choices as in the Canadian form.
     */
    public List<FormSection> buildLegalEntityFormSections() {
        FormSection featuredSegment =
                new FormSection("Personal Information", Arrays.asList(
                        new TextFormField(KEY_FIRST_NAME, "First Name", null),
                        new TextFormField(KEY_LAST_NAME, "Last Name", null),
                        new DateFormField(KEY_DOB, "Date Of Birth", null),
                        new TextFormField(KEY_SSN, "Social Security Number", null)
                ));

        FormSection standardSegment =
                new FormSection("Home Address", Arrays.asList(
                        new TextFormField(KEY_ADDRESS_LINE1, "Street Address", null),
                        new TextFormField(KEY_ADDRESS_CITY, "City", null),
                        new TextFormField(KEY_ADDRESS_STATE, "State", null),
                        new TextFormField(KEY_ADDRESS_POSTAL_CODE, "Postal Code", null)
                ));

        return Arrays.asList(featuredSegment, standardSegment);
    }

    /**
     * A null account leaves both bank fields with null initial values. Otherwise they start with
     * the account's stored routing and account numbers.
     */
    public List<FormSection> buildBankAccountFormSections(final PaymentAccount account) {
        // Prefill routing and account numbers from the existing account, if any
        FormSection segment =
                new FormSection("Bank Details", Arrays.asList(
                        new NumberFormField(KEY_ROUTING_NUMBER, "Routing Number", account == null ? null : account.getRoutingNumber()),
                        new NumberFormField(KEY_ACCOUNT_NUMBER, "Account Number", account == null ? null : account.getBankAccountNumber())
                ), "Where to Find");

        return Arrays.asList(segment);
    }

    /**
     * Requires buildLegalEntityForm to have run first; otherwise the lookups return null and
     * toString() throws NullPointerException.
     */
    public Map<String, Object> getLegalEntityParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_FIRST_NAME, getLegalEntityFormField(KEY_FIRST_NAME).toString());
        params.put(KEY_LAST_NAME, getLegalEntityFormField(KEY_LAST_NAME).toString());

        Map<String, Object> dobParams = new HashMap<>();
        // The cast holds only while KEY_DOB is built as a DateFormField.
        DateFormField dobFormField = (DateFormField) getLegalEntityFormField(KEY_DOB);
        // Calendar.getInstance uses the default time zone, so the date parts are read in that
        // zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dobFormField.currentValue);
        // For a date of 7 July, DAY_OF_MONTH gives 7 and MONTH gives 6, so month is stored as 7.
        dobParams.put(KEY_DOB_DAY, cal.get(Calendar.DAY_OF_MONTH));
        dobParams.put(KEY_DOB_MONTH, cal.get(Calendar.MONTH) + 1); // January is 0 for Calendar, but needs to be 1
        dobParams.put(KEY_DOB_YEAR, cal.get(Calendar.YEAR));
        params.put(KEY_DOB, dobParams);
        params.put(KEY_SSN, getLegalEntityFormField(KEY_SSN).toString());

        // The address parts go into their own map under "address".
        Map<String, Object> addressParams = new HashMap<>();
        addressParams.put(KEY_ADDRESS_LINE1, getLegalEntityFormField(KEY_ADDRESS_LINE1).toString());
        addressParams.put(KEY_ADDRESS_CITY, getLegalEntityFormField(KEY_ADDRESS_CITY).toString());
        addressParams.put(KEY_ADDRESS_STATE, getLegalEntityFormField(KEY_ADDRESS_STATE).toString());
        addressParams.put(KEY_ADDRESS_POSTAL_CODE, getLegalEntityFormField(KEY_ADDRESS_POSTAL_CODE).toString());
        params.put(KEY_ADDRESS, addressParams);

        return params;
    }

    public String getAccountNumber() {
        return getBankFormField(KEY_ACCOUNT_NUMBER).toString();
    }

    /**
     * Unlike the Canadian form, this returns the single routing field's text unchanged.
     */
    public String getRoutingNumber() {
        return getBankFormField(KEY_ROUTING_NUMBER).toString();
    }

    /**
     * Builds the terms text with links to the US versions of the payment provider's terms pages.
     */
    public Spanned getTosAgreementString() {
        return Html.fromHtml("By registering your account, you agree to " +
                "<a href=\"https://stripe.com/us/legal\">Stripe’s Terms of Service</a> and " +
                "the <a href=\"https://stripe.com/us/connect-account/legal\">Stripe Connected Account Agreement</a>.");
    }
}
