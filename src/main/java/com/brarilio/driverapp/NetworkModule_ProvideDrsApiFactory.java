/*
 * Dagger factory that supplies DrsApi by delegating to NetworkModule.provideDrsApi. Each get call
 * fetches an OkHttpClient, a Converter.Factory and a DasherStateManager from its providers and
 * passes them to the module method. It then refuses a null result. The factory keeps no result
 * between calls.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideDrsApiFactory implements Factory<DrsApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DasherStateManager> dasherStateManagerProvider;

    public NetworkModule_ProvideDrsApiFactory(
            NetworkModule module, 
            Provider<OkHttpClient> okHttpClientProvider, 
            Provider<Converter.Factory> converterFactoryProvider, 
            Provider<DasherStateManager> dasherStateManagerProvider) {  
        this.module = module;  
        this.okHttpClientProvider = okHttpClientProvider;  
        this.converterFactoryProvider = converterFactoryProvider;  
        this.dasherStateManagerProvider = dasherStateManagerProvider;
    }

    @Override
    public DrsApi get() {  
        // The arguments are fetched left to right before the module call; a null DrsApi throws
        // NullPointerException with this message, since null is not allowed from this provider
        // method.
        return Preconditions.checkNotNull(
        module.provideDrsApi(okHttpClientProvider.get(), converterFactoryProvider.get(), dasherStateManagerProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static construction path taking the same arguments as the constructor but returning the
     * Factory interface type.
     */
    public static Factory<DrsApi> create(
            NetworkModule module, 
            Provider<OkHttpClient> okHttpClientProvider, 
            Provider<Converter.Factory> converterFactoryProvider, 
            Provider<DasherStateManager> dasherStateManagerProvider) {  
        return new NetworkModule_ProvideDrsApiFactory(module, okHttpClientProvider, converterFactoryProvider, dasherStateManagerProvider);
    }
}
