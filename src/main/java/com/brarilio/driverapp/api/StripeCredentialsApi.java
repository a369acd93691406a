/*
 * Fetches a dasher's Stripe credentials as an Rx Observable. It delegates to a Retrofit-generated
 * implementation of the private service interface, which is built once in the injected constructor
 * and reused for each request.
 */
package com.brarilio.driverapp.api;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.StripeCredentials;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public class StripeCredentialsApi {

    private StripeCredentialsService service;

    @Inject
    public StripeCredentialsApi(Retrofit retrofit) {
        service = retrofit.create(StripeCredentialsService.class);
    }

    public Observable<StripeCredentials> getStripeCredentials(@NonNull Dasher dasher) {
        // Only the dasher's id is sent, filling the {dasher_id} path segment; a null dasher throws
        // before any request is made.
        return service.getStripeCredentials(dasher.id);
    }

    private interface StripeCredentialsService {

        /**
         * The leading slash makes Retrofit resolve this path against the host root of the base
         * URL.
         */
        @GET("/v1/dashers/{dasher_id}/stripe_credentials/")
        Observable<StripeCredentials> getStripeCredentials(@Path("dasher_id") String dasherId);
    }
}
