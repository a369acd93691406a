/*
 * Result of fetching a merchant's masked phone number: the constructor stores its number argument
 * as phoneNumber, next to the inherited success flag and error.
 */
package com.brarilio.driverapp.events;

import android.support.annotation.Nullable;

public class GetMerchantMaskedNumberEvent extends BaseApiEvent {
    public final String phoneNumber;

    public GetMerchantMaskedNumberEvent(final boolean isSuccess,
                                        final String number,
                                        @Nullable final String error) {
        super(isSuccess, error);
        this.phoneNumber = number;
    }
}
