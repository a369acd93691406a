/*
 * Result of fetching a customer's masked phone number, with a callText flag alongside the
 * inherited success flag and optional error.
 */
package com.brarilio.driverapp.events;

import android.support.annotation.Nullable;

public class GetCustomerMaskedNumberEvent extends BaseApiEvent {
    public final String phoneNumber;
    public final boolean callText;

    public GetCustomerMaskedNumberEvent(final boolean isSuccess,
                                        final String number,
                                        final boolean callText,
                                        @Nullable final String error) {
        super(isSuccess, error);
        // The constructor's number argument is exposed as phoneNumber.
        this.phoneNumber = number;
        this.callText = callText;
    }
}
