/*
 * ApiError for Stripe failures; RxErrorConverter sets its message from the Stripe error message
 * and its error code from the Stripe error type string.
 */
package com.brarilio.driverapp.api.error;

import android.support.annotation.NonNull;

import retrofit2.adapter.rxjava.HttpException;

public class StripeApiError extends ApiError {

    private String errorCode;

    public StripeApiError(@NonNull HttpException originalException, @NonNull String message, @NonNull String errorCode) {
        super(originalException, message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
