/*
 * Turns Retrofit HTTP failures into typed ApiError subclasses by parsing the error body with the
 * Retrofit instance's own response converter. Each static method takes the failing HttpException.
 * It returns a richer error that wraps that exception as its cause. If the body cannot be read or
 * does not fit the expected shape, it returns the same exception unchanged, so callers can rethrow
 * the result either way. The private classes mirror the JSON shapes of the error bodies.
 */
package com.brarilio.driverapp.api.error;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

public class RxErrorConverter {

    /**
     * Reads the body into a string and tries two shapes in order: non_field_errors as a list, then
     * as a plain string. The first non-empty message wins.
     */
    public static Throwable getThrowableForDDApiError(Retrofit retrofit, HttpException previous) {
        // A response body can be read only once, so each attempt below reads its own copy.
        final ResponseBody body;
        final String text;
        try {
            body = previous.response().errorBody();
            text = body.string();
        } catch (Exception e) {
            // A null error body or a failed read leaves the original exception as the result.
            return previous;
        }

        try {
            Converter<ResponseBody, DoorDashNonFieldErrorsResponse> convert =
                    retrofit.responseBodyConverter(DoorDashNonFieldErrorsResponse.class, new Annotation[0]);

            DoorDashNonFieldErrorsResponse error = convert.convert(ResponseBody.create(body.contentType(), text));
            // For example, {"non_field_errors": ["Card declined", "Retry"]} gives a
            // DoorDashApiError with the message "Card declined". An empty list or an empty first
            // entry falls through to the string attempt.
            if (error.nonFieldErrors != null && error.nonFieldErrors.size() > 0 && !TextUtils.isEmpty(error.nonFieldErrors.get(0))) {
                return new DoorDashApiError(previous, error.nonFieldErrors.get(0));
            }
        } catch (Exception e) {
            // unable to parse error body
            e.printStackTrace();
        }

        // Fall back to `non_field_errors` sent as a single string instead of a list
        try {
            Converter<ResponseBody, DoorDashBrokenNonFieldErrorsResponse> convert =
                    retrofit.responseBodyConverter(DoorDashBrokenNonFieldErrorsResponse.class, new Annotation[0]);

            DoorDashBrokenNonFieldErrorsResponse error = convert.convert(ResponseBody.create(body.contentType(), text));
            // A body such as {"non_field_errors": "Invalid code"} makes the list parse above
            // throw; that exception is caught, and the body is parsed again here.
            if (!TextUtils.isEmpty(error.nonFieldErrors)) {
                return new DoorDashApiError(previous, error.nonFieldErrors);
            }
        } catch (Exception e) {
            // unable to parse error body
            e.printStackTrace();
        }

        // The error body matched none of the known error formats
        return previous;
    }

    /**
     * Unlike the DoorDash method, this one passes the raw error body straight to the converter, so
     * it makes only one parse attempt.
     */
    public static Throwable getThrowableForStripeApiError(Retrofit retrofit, HttpException previous) {
        try {
            Converter<ResponseBody, StripeErrorResponse> convert =
                    retrofit.responseBodyConverter(StripeErrorResponse.class, new Annotation[0]);

            StripeErrorResponse error = convert.convert(previous.response().errorBody());
            // If the body has no error object, error.error is null and the dereference throws; the
            // catch then returns the original exception.
            return new StripeApiError(previous, error.error.message, error.error.type);
        } catch (Exception e) {
            // unable to parse error body
            e.printStackTrace();
        }
        return previous;
    }

    public static Throwable getThrowableForDeliveryReceiptsApiError(Retrofit retrofit, HttpException previous) {
        try {
            Converter<ResponseBody, DeliveryReceiptsErrorResponse> convert =
                    retrofit.responseBodyConverter(DeliveryReceiptsErrorResponse.class, new Annotation[0]);

            DeliveryReceiptsErrorResponse error = convert.convert(previous.response().errorBody());
            // A body without params makes this dereference throw, so the original exception is
            // returned instead of a partially filled error.
            return new DeliveryReceiptsApiError(previous, error.nonFieldErrors, error.errorCode, error.params.remainingAttempts);
        } catch (Exception e) {
            // unable to parse error body
            e.printStackTrace();
        }
        return previous;
    }

    private class DoorDashNonFieldErrorsResponse {
        @SerializedName("non_field_errors")
        public List<String> nonFieldErrors;
    }

    private class DoorDashBrokenNonFieldErrorsResponse {
        @SerializedName("non_field_errors")
        public String nonFieldErrors;
    }

    private class StripeErrorResponse {
        @SerializedName("error")
        public Error error;

        class Error {
            @SerializedName("type")
            public String type;
            @SerializedName("message")
            public String message;
            @SerializedName("param")
            public String param;
        }
    }

    private class DeliveryReceiptsErrorResponse {
        @SerializedName("non_field_errors")
        public String nonFieldErrors;

        @SerializedName("error_code")
        public int errorCode;

        @SerializedName("params")
        public Params params;

        class Params {
            @SerializedName("remaining_attempts")
            public int remainingAttempts;
        }
    }
}
