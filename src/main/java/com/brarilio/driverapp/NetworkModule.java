package com.brarilio.driverapp;

import com.brarilio.driverapp.api.CollectorApi;
import com.brarilio.driverapp.api.DateDeserializer;
import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.events.HTTPUnauthorizedEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network half of the graph: one HTTP client that signs every request with the dasher's auth
 * token, the app's Gson converter, the Retrofit on the API base URL, and the DRS and collector
 * APIs, which live on hosts of their own.
 */
@dagger.Module
public class NetworkModule {
    private static final String TAG = "NetworkModule";

    /**
     * Settings that point the DRS and collector APIs at another host. Unset or empty, each API
     * falls back to its own default host.
     */
    public static final String SP_DRS_BASE_URL = "SP_DRS_BASE_URL";
    public static final String SP_COLLECTOR_BASE_URL = "SP_COLLECTOR_BASE_URL";

    private static final String HEADER_AUTHORIZATION = "Authorization";
    private static final String AUTH_SCHEME = "JWT ";

    /**
     * The auth interceptor goes first, so the interceptors added by addInterceptors (the mock mode
     * one included) already see the signed request, and a 401 from any of them is reported.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(final CredentialsManager credentialsManager,
                                     final MainThreadEventBus mainThreadEventBus,
                                     final PapertrailManager papertrailManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String authToken = credentialsManager.getAuthToken();
                // A request that already carries its own Authorization header keeps it.
                if (authToken != null && request.header(HEADER_AUTHORIZATION) == null) {
                    request = request.newBuilder()
                            .header(HEADER_AUTHORIZATION, AUTH_SCHEME + authToken)
                            .build();
                }

                Response response = chain.proceed(request);
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    papertrailManager.logWarning(TAG, String.format("Unauthorized response for %s", request.url().encodedPath()));
                    // The bus delivers on the main thread, where the activities listen for it.
                    mainThreadEventBus.post(new HTTPUnauthorizedEvent());
                }
                return response;
            }
        });
        addInterceptors(builder);
        return builder.build();
    }

    /**
     * Adds the interceptors that follow the auth interceptor. MockNetworkModule replaces these.
     */
    protected void addInterceptors(OkHttpClient.Builder requestInterceptor) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request and response lines only, so the Authorization header is not logged.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        requestInterceptor.addInterceptor(loggingInterceptor);
    }

    /**
     * Dates are read with DateDeserializer and written in the API's ISO form; nulls are written
     * out.
     */
    @Provides
    @Singleton
    Converter.Factory provideConverterFactory() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .serializeNulls()
                .create();
        return GsonConverterFactory.create(gson);
    }

    /**
     * The base URL is read once, when the Retrofit is built; a URL switched in the debug dialog
     * applies to the next component.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient,
                             Converter.Factory converterFactory,
                             SharedPreferencesHelper sharedPreferencesHelper) {
        // Both adapters are registered: the APIs return RxJava 1 and RxJava 2 types as well as Call.
        return new Retrofit.Builder()
                .baseUrl(sharedPreferencesHelper.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    DrsApi provideDrsApi(OkHttpClient okHttpClient,
                         Converter.Factory converterFactory,
                         DasherStateManager dasherStateManager) {
        String baseUrl = new SharedPreferencesHelper().retrieveStringFromSharedPreferences(SP_DRS_BASE_URL);
        return new DrsApi(okHttpClient, converterFactory, baseUrl, dasherStateManager);
    }

    @Provides
    CollectorApi provideCollectorApi(OkHttpClient okHttpClient,
                                     Converter.Factory converterFactory,
                                     DasherStateManager dasherStateManager) {
        String baseUrl = new SharedPreferencesHelper().retrieveStringFromSharedPreferences(SP_COLLECTOR_BASE_URL);
        return new CollectorApi(okHttpClient, converterFactory, baseUrl, dasherStateManager);
    }
}
