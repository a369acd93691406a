/*
 * Base exception for parsed API failures; it keeps the original HTTP exception as its cause, so
 * the status and response stay reachable.
 */
package com.brarilio.driverapp.api.error;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import retrofit2.adapter.rxjava.HttpException;

public class ApiError extends Exception {
    public ApiError(@NonNull HttpException originalException, @Nullable String message) {
        super(message, originalException);
    }
}
