package com.brarilio.driverapp.api;

import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of a host outside the app's server (Stripe, Google, Mapbox): a logging
 * client of its own, so the dasher's auth token is never sent there, Gson and RxJava 1 calls. The
 * base URL is read from a setting, with the host's own as the default.
 */
public final class PlainRetrofitCreator {

    private PlainRetrofitCreator() {
    }

    public static Retrofit create(String baseUrlSetting, String defaultBaseUrl) {
        String baseUrl = new SharedPreferencesHelper().retrieveStringFromSharedPreferences(baseUrlSetting, defaultBaseUrl);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(interceptor).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
