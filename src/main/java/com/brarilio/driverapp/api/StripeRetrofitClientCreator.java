package com.brarilio.driverapp.api;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit clients for Stripe: one for the API (tokens) and one for file uploads. Their
 * base URLs are settings (SP_STRIPE_BASE_URL, SP_STRIPE_UPLOAD_URL), with Stripe's hosts as the
 * defaults.
 */
public class StripeRetrofitClientCreator {
    public static final String SP_STRIPE_BASE_URL = "SP_STRIPE_BASE_URL";
    public static final String SP_STRIPE_UPLOAD_URL = "SP_STRIPE_UPLOAD_URL";
    private static final String STRIPE_BASE_URL = "https://api.stripe.com/";
    private static final String STRIPE_UPLOAD_URL = "https://uploads.stripe.com/";

    public Retrofit getRetrofit() {
        return PlainRetrofitCreator.create(SP_STRIPE_BASE_URL, STRIPE_BASE_URL);
    }

    public Retrofit getUploadRetrofit() {
        return PlainRetrofitCreator.create(SP_STRIPE_UPLOAD_URL, STRIPE_UPLOAD_URL);
    }
}
