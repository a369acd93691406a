/*
 * NetworkModule variant that sends each request of the built OkHttp client through
 * MockModeInterceptor, and adds Stetho's network interceptor for inspecting traffic.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.MockDeliveryManager;
import com.brarilio.driverapp.api.MockModeInterceptor;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;

@dagger.Module
public class MockNetworkModule extends NetworkModule {

    @Override
    protected void addInterceptors(OkHttpClient.Builder requestInterceptor) {
        // getInstance keeps its first instance, so the helper created here only takes effect on
        // the first call.
        MockStateManager mockStateManager = MockStateManager.getInstance(new SharedPreferencesHelper());
        requestInterceptor.addInterceptor(MockModeInterceptor.getInstance(mockStateManager, MockDeliveryManager.getInstance(mockStateManager)))
                          .addNetworkInterceptor(new StethoInterceptor());
    }
}
