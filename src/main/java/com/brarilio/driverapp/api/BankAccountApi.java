/*
 * Exposes payment-account endpoints as RxJava 1 Observables produced by a Retrofit proxy of
 * BankAccountService. Callers can fetch an account with the stripe_account extra, add a bank
 * account from a Stripe token, create or patch a legal entity, and upgrade a recipient. Only
 * addBankAccount rewrites HTTP failures, through RxErrorConverter and the stored Retrofit; the
 * other methods pass errors on unchanged. Requests that target a dasher tag the body with
 * target_type "dasher" and the dasher's id.
 */
package com.brarilio.driverapp.api;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.api.error.RxErrorConverter;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.PaymentAccount;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.functions.Func1;

public class BankAccountApi {

    private static final String TARGET_TYPE_DASHER = "dasher";
    private static final String KEY_STRIPE_TOKEN = "stripe_token";
    private static final String KEY_TARGET_TYPE = "target_type";
    private static final String KEY_TARGET_ID = "target_id";

    private BankAccountService service;
    /**
     * Kept alongside the service because addBankAccount hands it to RxErrorConverter when a
     * request fails.
     */
    private final Retrofit retrofit;

    @Inject
    public BankAccountApi(Retrofit retrofit) {
        this.retrofit = retrofit;
        this.service = retrofit.create(BankAccountService.class);
    }

    public Observable<PaymentAccount> getPaymentAccount(String paymentAccountId) {
        // Sends "stripe_account" as the extra query parameter, asking the server to include that
        // extra data in the account.
        return service.getPaymentAccount(paymentAccountId, "stripe_account");
    }

    public Observable<PaymentAccount> addBankAccount(@NonNull String stripeToken, @NonNull Dasher dasher) {
        Map<String, Object> body = new HashMap<>();
        body.put(KEY_STRIPE_TOKEN, stripeToken);
        // The account id goes into the URL path rather than the body; the body carries only the
        // token and the two target fields.
        String paymentAccountId = dasher.paymentAccountId;
        body.put(KEY_TARGET_TYPE, TARGET_TYPE_DASHER);
        body.put(KEY_TARGET_ID, dasher.id);

        return service.postManagedBankAccount(paymentAccountId, body)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends PaymentAccount>>() {
                    @Override
                    public Observable<PaymentAccount> call(Throwable throwable) {
                        // HTTP errors are mapped through RxErrorConverter, so subscribers receive its
                        // throwable instead of the raw HTTP error.
                        if (!(throwable instanceof HttpException)) {
                            // Failures that are not HTTP errors, such as I/O errors, are
                            // re-emitted unchanged.
                            return Observable.error(throwable);
                        }
                        return Observable.error(RxErrorConverter.getThrowableForDDApiError(retrofit, (HttpException) throwable));
                    }
                });
    }


    public Observable<PaymentAccount> postLegalEntity(@NonNull Map<String, Object> body, @NonNull Dasher dasher) {
        // Mutates the caller's map in place, adding or overwriting target_type and target_id, so
        // the same map cannot be reused with other values for those keys.
        body.put(KEY_TARGET_TYPE, TARGET_TYPE_DASHER);
        body.put(KEY_TARGET_ID, dasher.id);
        return service.postLegalEntity(body);
    }

    public Observable<PaymentAccount> patchLegalEntity(@NonNull Map<String, Object> body, String paymentAccountId) {
        // Unlike postLegalEntity, this adds no target fields; the body is sent exactly as given.
        return service.patchLegalEntity(paymentAccountId, body);
    }

    public Observable<PaymentAccount> upgradeRecipient(String legalEntityId) {
        // The legal entity id fills the payment_account_id path segment of the upgrade URL.
        return service.upgradeRecipient(legalEntityId);
    }

    private interface BankAccountService {

        @POST("/v1/payment_accounts/{payment_account_id}/bank_accounts/")
        Observable<PaymentAccount> postManagedBankAccount(@Path("payment_account_id") String paymentAccountId,
                @Body Map<String, Object> body);

        @POST("/v1/payment_accounts/")
        Observable<PaymentAccount> postLegalEntity(@Body Map<String, Object> bodyMap);

        @PATCH("/v1/payment_accounts/{payment_account_id}/")
        Observable<PaymentAccount> patchLegalEntity(@Path("payment_account_id") String paymentAccountId,
                @Body Map<String, Object> bodyMap);

        @GET("/v1/payment_accounts/{payment_account_id}/")
        Observable<PaymentAccount> getPaymentAccount(
                @Path("payment_account_id") String paymentAccountId, @Query("extra") String option);

        @POST("/v1/payment_accounts/{payment_account_id}/upgrade_recipient/")
        Observable<PaymentAccount> upgradeRecipient(
                @Path("payment_account_id") String paymentAccountId);
    }
}
