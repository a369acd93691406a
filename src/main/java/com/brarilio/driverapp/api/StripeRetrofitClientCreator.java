package com.brarilio.driverapp.api;

import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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

    private final SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper();

    public Retrofit getRetrofit() {
        return create(sharedPreferencesHelper.retrieveStringFromSharedPreferences(SP_STRIPE_BASE_URL, STRIPE_BASE_URL));
    }

    public Retrofit getUploadRetrofit() {
        return create(sharedPreferencesHelper.retrieveStringFromSharedPreferences(SP_STRIPE_UPLOAD_URL, STRIPE_UPLOAD_URL));
    }

    private Retrofit create(String baseUrl) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
