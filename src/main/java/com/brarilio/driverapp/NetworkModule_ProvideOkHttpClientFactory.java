/*
 * Dagger factory that supplies the OkHttpClient by delegating to
 * NetworkModule.provideOkHttpClient. Each get call fetches a CredentialsManager, a
 * MainThreadEventBus and a PapertrailManager from its providers and passes them to the module
 * method. It then refuses a null result. The factory itself keeps nothing between calls.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.CredentialsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<CredentialsManager> credentialsManagerProvider;

    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

    private final Provider<PapertrailManager> papertrailManagerProvider;

    public NetworkModule_ProvideOkHttpClientFactory(
            NetworkModule module, 
            Provider<CredentialsManager> credentialsManagerProvider, 
            Provider<MainThreadEventBus> mainThreadEventBusProvider, 
            Provider<PapertrailManager> papertrailManagerProvider) {  
        this.module = module;  
        this.credentialsManagerProvider = credentialsManagerProvider;  
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;  
        this.papertrailManagerProvider = papertrailManagerProvider;
    }

    @Override
    public OkHttpClient get() {  
        // Nothing is stored here, so each get runs provideOkHttpClient again with freshly fetched
        // arguments; a null client throws NullPointerException with this message.
        return Preconditions.checkNotNull(
        module.provideOkHttpClient(credentialsManagerProvider.get(), mainThreadEventBusProvider.get(), papertrailManagerProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static construction path taking the same arguments as the constructor but returning the
     * Factory interface type.
     */
    public static Factory<OkHttpClient> create(
            NetworkModule module, 
            Provider<CredentialsManager> credentialsManagerProvider, 
            Provider<MainThreadEventBus> mainThreadEventBusProvider, 
            Provider<PapertrailManager> papertrailManagerProvider) {  
        return new NetworkModule_ProvideOkHttpClientFactory(module, credentialsManagerProvider, mainThreadEventBusProvider, papertrailManagerProvider);
    }
}
