/*
 * ApiError whose message is the non-field error text from a DoorDash error body, as built by
 * RxErrorConverter.
 */
package com.brarilio.driverapp.api.error;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import retrofit2.adapter.rxjava.HttpException;

public class DoorDashApiError extends ApiError {

    public DoorDashApiError(@NonNull HttpException originalException, @Nullable String message) {
        super(originalException, message);
    }
}
