/*
 * Checks how API error bodies become messages. RetrofitErrorManager reads raw 400 responses with a
 * fallback string, and RxErrorConverter and RxErrorManager read the HttpExceptions that wrap such
 * responses. The error helper builds each 400 response with a JSON body from the given string.
 */
package com.brarilio.driverapp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.error.DoorDashApiError;
import com.brarilio.driverapp.api.error.RxErrorConverter;
import com.brarilio.driverapp.api.error.StripeApiError;
import com.brarilio.driverapp.ui.LoggedInDasher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

/** How the app reads the message out of an API error body. */
@RunWith(RobolectricTestRunner.class)
public class ErrorParsingTest {

    /**
     * Response.error needs a non-2xx code, and 400 is used for every case.
     */
    private static Response<Object> error(String body) {
        return Response.error(400, ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void theMessageIsTheNonFieldErrorOrTheFirstEntryOrTheDefault() {
        // The non-field error is chosen even though the email key comes first.
        assertEquals("Dash is full", RetrofitErrorManager.obtainStringFromError(error("{\"email\":\"x\",\"nonFieldErrors\":[\"Dash is full\"]}"), "default"));
        // Without a non-field error, the message is the first entry of the first key's array.
        assertEquals("Enter a valid email.", RetrofitErrorManager.obtainStringFromError(error("{\"email\":[\"Enter a valid email.\"],\"password\":[\"Required\"]}"), "default"));
        // A plain detail string is also taken as the message.
        assertEquals("Not found.", RetrofitErrorManager.obtainStringFromError(error("{\"detail\":\"Not found.\"}"), "default"));
        // For a top-level array, the message is its first element.
        assertEquals("first", RetrofitErrorManager.obtainStringFromError(error("[\"first\",\"second\"]"), "default"));
        // An empty body, an empty array, a nested object with no string in reach, and a non-JSON
        // body all yield the fallback.
        assertEquals("default", RetrofitErrorManager.obtainStringFromError(error(""), "default"));
        assertEquals("default", RetrofitErrorManager.obtainStringFromError(error("[]"), "default"));
        assertEquals("default", RetrofitErrorManager.obtainStringFromError(error("{\"a\":{\"b\":1}}"), "default"));
        assertEquals("default", RetrofitErrorManager.obtainStringFromError(error("<html>bad gateway</html>"), "default"));
    }

    @Test
    public void rxErrorsBecomeApiErrorsThroughTheAppsConverter() {
        // The app's own Retrofit is passed because the converter methods take it to read the body.
        Retrofit retrofit = LoggedInDasher.offline(false).retrofit();

        HttpException list = new HttpException(error("{\"non_field_errors\":[\"Too late to check in\"]}"));
        // A non_field_errors array becomes the app's API error carrying its first entry, with the
        // original exception kept as the cause.
        Throwable converted = RxErrorConverter.getThrowableForDDApiError(retrofit, list);
        assertTrue(converted instanceof DoorDashApiError);
        assertEquals("Too late to check in", converted.getMessage());
        assertSame(list, converted.getCause());

        // A single string under non_field_errors is read as well.
        HttpException single = new HttpException(error("{\"non_field_errors\":\"Dash not found\"}"));
        assertEquals("Dash not found", RxErrorConverter.getThrowableForDDApiError(retrofit, single).getMessage());

        HttpException other = new HttpException(error("{\"detail\":\"nope\"}"));
        // A body without non_field_errors is not converted: the same exception comes back.
        assertSame(other, RxErrorConverter.getThrowableForDDApiError(retrofit, other));

        HttpException stripe = new HttpException(error("{\"error\":{\"type\":\"card_error\",\"message\":\"Card declined\"}}"));
        // The nested error object gives the message, and its type becomes the error code.
        StripeApiError stripeError = (StripeApiError) RxErrorConverter.getThrowableForStripeApiError(retrofit, stripe);
        assertEquals("Card declined", stripeError.getMessage());
        assertEquals("card_error", stripeError.getErrorCode());

        assertEquals("Enter a valid email.", RxErrorManager.getErrorFromThrowable(new HttpException(error("{\"email\":[\"Enter a valid email.\"]}"))));
        // From "card: Declined" the text after the colon is returned with its leading space kept,
        // so the result is " Declined".
        assertEquals(" Declined", RxErrorManager.getPaymentAccountError(new HttpException(error("{\"card\":\"card: Declined\"}"))));
        // A failure with no HTTP response, such as an unknown host, maps to the generic timeout
        // string.
        assertEquals(DoorDashApp.getInstance().getString(R.string.generic_timeout_message),
                RxErrorManager.getErrorFromThrowable(new UnknownHostException("api")));
    }
}
