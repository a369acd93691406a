/*
 * Maps a throwable from an Rx network call to text for the user. An unknown host gets a fixed
 * timeout string, an HTTP error gets its parsed error body, and anything else gets the throwable's
 * own message.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;

import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public final class RxErrorManager {
    private RxErrorManager() {
        //no impl
    }

    /**
     * Non-HTTP throwables return getMessage, which may be null.
     */
    public static String getErrorFromThrowable(Throwable error) {
        //rxCall threw an exception
        String errorMessage;
        if (error instanceof UnknownHostException) {
            errorMessage = DoorDashApp.getInstance().getString(R.string.generic_timeout_message);
        } else if (error instanceof HttpException) {
            errorMessage = RetrofitErrorManager.obtainStringFromError(((HttpException) error).response());
        } else {
            errorMessage = error.getMessage();
        }
        return errorMessage;
    }

    /**
     * Example: a parsed message "account: Routing number invalid" becomes " Routing number
     * invalid"; the leading space is kept. A colon at index 0, or none at all, leaves the message
     * whole.
     */
    public static String getPaymentAccountError(Throwable error) {
        String errorMessage;
        if (error instanceof HttpException) {
            errorMessage = RetrofitErrorManager.obtainStringFromError(((HttpException) error).response());
            int i = errorMessage.indexOf(':');
            if (i > 0) {
                errorMessage = errorMessage.substring(i + 1);
            }
        } else {
            errorMessage = error.getMessage();
        }
        return errorMessage;
    }
}
