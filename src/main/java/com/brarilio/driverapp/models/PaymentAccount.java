/*
 * Models a dasher's Stripe payout account as read by Gson, with nested classes that mirror the
 * account, legal entity, bank account and verification JSON. The status checks build on each
 * other. isLegalEntityVerified needs a managed account whose fields_needed list is empty or holds
 * only external_account. The verified and pending checks add the legal entity's status, and
 * shouldShowWarningBanner combines them. The other getters build display strings for the name and
 * for a bank account masked to its last four digits.
 */
package com.brarilio.driverapp.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentAccount {

    public String id;

    @SerializedName("stripe_account_id")
    public String stripeAccountId;

    @SerializedName("stripe_account_type")
    public String stripeAccountType;

    @SerializedName("stripe_account")
    public Account account;

    public class Account {
        public String name;
        public boolean managed;
        @SerializedName("transfers_enabled")
        public boolean transfersEnabled;
        @SerializedName("legal_entity")
        public LegalEntity legalEntity;
        @SerializedName("external_account")
        public ExternalAccount bankAccount;
        @SerializedName("verification")
        public StripeVerificationDetails stripeVerificationDetails;
    }

    public class StripeVerificationDetails {
        @SerializedName("fields_needed")
        public List<String> fieldsNeeded;
    }

    public class ExternalAccount {
        public String country;
        public String currency;
        @SerializedName("routing_number")
        public String routingNumber;
        @SerializedName("last4")
        public String bankAccountLast4;
        @SerializedName("bank_name")
        public String bankName;
    }

    public class LegalEntity {
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        @SerializedName("verification")
        public LegalVerificationDetails legalVerificationDetails;
    }

    public class LegalVerificationDetails {
        @SerializedName("status")
        public String status;

        @SerializedName("details")
        public String details;
     }


    /**
     * The account type is matched exactly against a fixed string, so a null type gives false here
     * and in isRecipient.
     */
    public boolean isManagedAccount() {
        return this.stripeAccountType != null &&
                this.stripeAccountType.equals("stripe_managed_account");
    }

    public boolean isRecipient() {
        return this.stripeAccountType != null &&
                this.stripeAccountType.equals("stripe_recipient");
    }

    public boolean isVerifiedManagedAccount() {
        String verifiedStatusString = "verified";

        // isLegalEntityVerified runs first and is true only when account is non-null, so
        // getVerificationStatus, which dereferences account unchecked, is reached only with
        // account set.
        return isLegalEntityVerified() &&
                getVerificationStatus().equals(verifiedStatusString);
    }

    private String getVerificationStatus() {
        LegalEntity legalEntity = this.account.legalEntity;
        LegalVerificationDetails details = legalEntity == null ? null : legalEntity.legalVerificationDetails;
        // A missing details object or status becomes an empty string, so the callers' equals
        // checks give false instead of throwing.
        return details == null || details.status == null ? "" : details.status;
    }

    public String getVerificationDetailsString() {
        if (this.account != null && this.account.legalEntity != null
                && this.account.legalEntity.legalVerificationDetails != null) {
            return this.account.legalEntity.legalVerificationDetails.details;
        }
        return null;
    }

    public boolean isPendingManagedAccount() {
        String pendingStatusString = "pending";

        return isLegalEntityVerified() &&
                getVerificationStatus().equals(pendingStatusString);
    }

    // Determine if no verification is needed by checking if the only field that Stripe is currently requesting is the external_account
    public boolean isLegalEntityVerified() {
        List<String> fieldsNeeded =  getFieldsNeeded();

        // Example: an empty list or ["external_account"] passes; a null list or any list of two
        // entries fails.
        return this.isManagedAccount() && fieldsNeeded != null &&
                    (fieldsNeeded.size() == 0 ||
                    (fieldsNeeded.size() == 1 && fieldsNeeded.get(0).equals("external_account")));
    }

    // Determine if legal entity just needs an updated verification document
    public boolean onlyNeedsLegalImage() {
        List<String> fieldsNeeded =  getFieldsNeeded();

        // Does not check the account type; it is true only when the sole needed field is the
        // verification document.
        return fieldsNeeded != null && fieldsNeeded.size() == 1
                && fieldsNeeded.get(0).equals("legal_entity.verification.document");
    }

    private List<String> getFieldsNeeded() {
        if (this.account != null && this.account.stripeVerificationDetails != null) {
            return this.account.stripeVerificationDetails.fieldsNeeded;
        }
        return null;
    }

    public boolean isVerifiedOrPendingManagedAccount() {
        return isVerifiedManagedAccount() || isPendingManagedAccount();
    }

    public boolean shouldShowWarningBanner() {
        // The banner is hidden only for a verified or pending managed account with no fields
        // needed. For example, a verified account with ["external_account"] still shows it,
        // because that list is not empty.
        return !isVerifiedOrPendingManagedAccount() ||
                getFieldsNeeded() == null ||
                !getFieldsNeeded().isEmpty();
    }

    public boolean hasStripeAccount() {
        return this.account != null && this.stripeAccountId != null;
    }

    public String getBankAccountInfoString() {
        // account and its bankAccount are dereferenced unchecked, so both must be set before
        // calling. A bank name plus last4 gives the name, a newline, six middle dots and the
        // digits. last4 alone gives the dots and digits, and neither gives an empty string.
        ExternalAccount account = this.account.bankAccount;

        if (!TextUtils.isEmpty(account.bankName) && !TextUtils.isEmpty(account.bankAccountLast4)) {
            return String.format("%s\n\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7%s", account.bankName, account.bankAccountLast4);
        } else if (!TextUtils.isEmpty(account.bankAccountLast4)) {
            return String.format("\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7%s", account.bankAccountLast4);
        }
        return "";
    }

    public String getFullNameString() {
        // Managed accounts use the legal entity's first and last names, falling back to whichever
        // one is present. Other accounts use account.name, which needs account to be non-null.
        if (isManagedAccount()) {
            LegalEntity legalEntity = this.account == null ? null : this.account.legalEntity;
            if (legalEntity == null) {
                return "";
            }

            if (!TextUtils.isEmpty(legalEntity.firstName) && !TextUtils.isEmpty(legalEntity.lastName)) {
                return String.format("%s %s", legalEntity.firstName, legalEntity.lastName);
            } else if (!TextUtils.isEmpty(legalEntity.lastName)) {
                return legalEntity.lastName;
            } else if (!TextUtils.isEmpty(legalEntity.firstName)) {
                return legalEntity.firstName;
            }
        } else if (this.account.name != null) {
            return this.account.name;
        }
        return "";
    }

    public String getRoutingNumber() {
        if (this.account != null && this.account.bankAccount != null) {
            return this.account.bankAccount.routingNumber;
        }
        return null;
    }

    public String  getBankAccountNumber() {
        if (this.account != null && this.account.bankAccount != null) {
            //create fake bank account number for display from last 4
            if (!TextUtils.isEmpty(this.account.bankAccount.bankAccountLast4)) {
                // Six middle dots stand for the hidden digits, so last4 "1234" gives "······1234".
                return String.format("\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7%s", account.bankAccount.bankAccountLast4);
            }
        }
        return null;
    }

    public boolean hasBankAccount() {
        // True only when a routing number is present and last4 is non-empty, because
        // getBankAccountNumber returns null for an empty last4.
        return getRoutingNumber() != null && getBankAccountNumber() != null;
    }

}
