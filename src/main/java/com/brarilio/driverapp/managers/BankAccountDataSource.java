package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.models.StripeFileUploadResponse;

import java.util.Map;

import rx.Observable;

/**
 * Payment-account access. The no-argument getter may serve a cached copy, while the getter that
 * takes an id reads the backend. Account and routing numbers must not be null.
 */
public interface BankAccountDataSource {

    /**
     * Gets the cached PaymentAccount, refreshing it from the backend when stale.
     *
     * @return PaymentAccount; If the account does not exist, it emits null.
     */
    Observable<PaymentAccount> getPaymentAccount();

    /**
     * Gets the payment account from the backend
     */
    Observable<PaymentAccount> getPaymentAccount(String paymentAccountId);

    /**
     * Creates a new payment account
     */
    Observable<PaymentAccount> addBankAccount(@NonNull final String accountNumber, @NonNull final String routingNumber);

    /**
     * Updates or creates the legal entity
     */
    Observable<PaymentAccount> addLegalEntity(@NonNull final Map<String, Object> legalEntity, @Nullable String paymentAccountId);

    /**
     * Posts the uploaded file to stripe.
     */
    Observable<StripeFileUploadResponse> postFileToStripe(@NonNull final String filePath);

    /**
     * Clear the current PaymentAccount
     */
    void clearBankAccount();
}
