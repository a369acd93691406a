/*
 * Builds the Canadian direct-deposit form: a personal section and a home address section (with a
 * province picker), and a bank section with branch, institution and account numbers. After the
 * user fills in the fields, getLegalEntityParams reads them back by key into a nested map, with
 * the birth date split into day, month and year. Routing is sent as branch and institution joined
 * by a dash. newInstance creates the instance once and reuses it, so the field maps kept by the
 * base class last across every use of the form.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.spec;

import android.text.Html;
import android.text.Spanned;

import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.AutoCompleteFormField;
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
 * Specifies the fields specific to the CA Form for adding DirectDeposit
 */
@Singleton
public class CADirectDepositFormSpec extends BaseDirectDepositFormSpec {
    /**
     * Cached instance. It is created on the first newInstance call and returned on every later
     * call.
     */
    private static CADirectDepositFormSpec caDirectDepositFormSpec;
    /**
     * The codes offered as choices by the province auto-complete field.
     */
    private static final List<String> PROVINCES = Arrays.asList("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT");
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    /**
     * The day, month and year keys go into a nested map under date_of_birth rather than at the top
     * level.
     */
    private static final String KEY_DOB = "date_of_birth";
    private static final String KEY_DOB_DAY = "day";
    private static final String KEY_DOB_MONTH = "month";
    private static final String KEY_DOB_YEAR = "year";
    /**
     * Uses the same key string as the US SSN, so both forms send the tax ID under one parameter
     * name.
     */
    private static final String KEY_PIN = "personal_identification_number";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_ADDRESS_LINE1 = "line1";
    private static final String KEY_ADDRESS_CITY = "city";
    private static final String KEY_ADDRESS_STATE = "state";
    private static final String KEY_ADDRESS_POSTAL_CODE = "postal_code";
    private static final String KEY_INSTITUTION_NUMBER = "institution_number";
    private static final String KEY_BRANCH_NUMBER = "branch_number";
    private static final String KEY_ACCOUNT_NUMBER = "account_number";

    /**
     * The private constructor means instances come only from newInstance.
     */
    private CADirectDepositFormSpec() {}

    public static CADirectDepositFormSpec newInstance() {
        if (caDirectDepositFormSpec == null) {
            caDirectDepositFormSpec = new CADirectDepositFormSpec();
        }
        return caDirectDepositFormSpec;
    }

    /**
     * The keys given here must match the keys read in getLegalEntityParams, or the lookups there
     * return null. All fields start empty, with a null initial value.
     */
    protected List<FormSection> buildLegalEntityFormSections() {
        FormSection featuredSegment =
                new FormSection("Personal Information", Arrays.asList(
                        new TextFormField(KEY_FIRST_NAME, "First Name", null),
                        new TextFormField(KEY_LAST_NAME, "Last Name", null),
                        new DateFormField(KEY_DOB, "Date of Birth", null),
                        new NumberFormField(KEY_PIN, "Tax ID/ SIN", null)
                ));

        FormSection standardSegment =
                new FormSection("Home Address", Arrays.asList(
                        new TextFormField(KEY_ADDRESS_LINE1, "Address Line 1", null),
                        new TextFormField(KEY_ADDRESS_CITY, "City", null),
                        new AutoCompleteFormField(KEY_ADDRESS_STATE, "Province", null, PROVINCES),
                        new TextFormField(KEY_ADDRESS_POSTAL_CODE, "Postal Code", null)
                ));

        return Arrays.asList(featuredSegment, standardSegment);
    }

    /**
     * The account argument is not used here, so the Canadian bank fields always start empty.
     */
    protected List<FormSection> buildBankAccountFormSections(final PaymentAccount account) {
        FormSection segment =
                new FormSection("Bank Details", Arrays.asList(
                        new NumberFormField(KEY_BRANCH_NUMBER, "Branch Number", null),
                        new NumberFormField(KEY_INSTITUTION_NUMBER, "Institution Number", null),
                        new NumberFormField(KEY_ACCOUNT_NUMBER, "Account Number", null)
                ), "Where to Find");

        return Arrays.asList(segment);
    }

    /**
     * Requires buildLegalEntityForm to have run first; otherwise every lookup returns null and the
     * first toString() call throws NullPointerException.
     */
    public Map<String, Object> getLegalEntityParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_FIRST_NAME, getLegalEntityFormField(KEY_FIRST_NAME).toString());
        params.put(KEY_LAST_NAME, getLegalEntityFormField(KEY_LAST_NAME).toString());

        Map<String, Object> dobParams = new HashMap<>();
        // The cast holds only while KEY_DOB is built as a DateFormField above.
        DateFormField dobFormField = (DateFormField) getLegalEntityFormField(KEY_DOB);
        // Calendar.getInstance uses the default time zone, so the day, month and year are read in
        // that zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dobFormField.currentValue);
        // For a date in March, Calendar.MONTH gives 2, so month is stored as 3.
        dobParams.put(KEY_DOB_DAY, cal.get(Calendar.DAY_OF_MONTH));
        dobParams.put(KEY_DOB_MONTH, cal.get(Calendar.MONTH) + 1); // January is 0 for Calendar, but needs to be 1
        dobParams.put(KEY_DOB_YEAR, cal.get(Calendar.YEAR));
        params.put(KEY_DOB, dobParams);
        params.put(KEY_PIN, getLegalEntityFormField(KEY_PIN).toString());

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
     * Joins branch then institution with a dash. For example, branch "12345" and institution "001"
     * give "12345-001".
     */
    public String getRoutingNumber() {
        String branchNumber = getBankFormField(KEY_BRANCH_NUMBER).toString();
        String institutionNumber = getBankFormField(KEY_INSTITUTION_NUMBER).toString();
        return String.format("%s-%s", branchNumber, institutionNumber);
    }

    /**
     * Builds the terms text with links to the Canadian versions of the payment provider's terms
     * pages, so the link spans can be shown in the form.
     */
    public Spanned getTosAgreementString() {
        return Html.fromHtml("By registering your account, you agree to " +
                "<a href=\"https://stripe.com/ca/legal\">Stripe’s Terms of Service</a> and " +
                "the <a href=\"https://stripe.com/ca/connect-account/legal\">Stripe Connected Account Agreement</a>.");
    }
}
