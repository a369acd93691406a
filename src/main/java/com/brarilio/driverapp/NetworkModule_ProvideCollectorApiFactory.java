/*
 * Dagger factory that supplies CollectorApi by delegating to NetworkModule.provideCollectorApi.
 * Each get call fetches an OkHttpClient, a Converter.Factory and a DasherStateManager from its
 * providers and passes them to the module method. It then refuses a null result. The factory keeps
 * no result between calls.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.CollectorApi;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideCollectorApiFactory implements Factory<CollectorApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DasherStateManager> dasherStateManagerProvider;

    public NetworkModule_ProvideCollectorApiFactory(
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
    public CollectorApi get() {  
        // The three provider arguments are fetched left to right before the module call; a null
        // return throws NullPointerException with this message, because the provider method is not
        // marked @Nullable.
        return Preconditions.checkNotNull(
        module.provideCollectorApi(okHttpClientProvider.get(), converterFactoryProvider.get(), dasherStateManagerProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static construction path taking the same arguments as the constructor but returning the
     * Factory interface type.
     */
    public static Factory<CollectorApi> create(
            NetworkModule module, 
            Provider<OkHttpClient> okHttpClientProvider, 
            Provider<Converter.Factory> converterFactoryProvider, 
            Provider<DasherStateManager> dasherStateManagerProvider) {  
        return new NetworkModule_ProvideCollectorApiFactory(module, okHttpClientProvider, converterFactoryProvider, dasherStateManagerProvider);
    }
}
