/*
 * ApiError that carries the numeric error code and the remaining-attempts count that
 * RxErrorConverter reads from a delivery-receipts error body.
 */
package com.brarilio.driverapp.api.error;

import android.support.annotation.NonNull;

import retrofit2.adapter.rxjava.HttpException;

public class DeliveryReceiptsApiError extends ApiError {

    private int errorCode;
    private int remainingAttempts;

    /**
     * Both counts are primitives, so a value absent from the parsed body arrives here as 0 rather
     * than null.
     */
    public DeliveryReceiptsApiError(@NonNull HttpException originalException, @NonNull String message, @NonNull int errorCode, @NonNull int remainingAttempts) {
        super(originalException, message);
        this.errorCode = errorCode;
        this.remainingAttempts = remainingAttempts;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getRemainingAttempts() {
        return remainingAttempts;
    }
}
