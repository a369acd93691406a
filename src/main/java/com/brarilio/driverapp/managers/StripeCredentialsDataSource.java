/*
 * Contract for getting StripeCredentials as an Observable and for dropping any cached copy.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.models.StripeCredentials;

import rx.Observable;

public interface StripeCredentialsDataSource {

    Observable<StripeCredentials> getStripeCredentials();

    void clearStripeCredentials();
}
