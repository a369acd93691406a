package com.brarilio.driverapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

/**
 * Supplies the converter factory by calling provideConverterFactory on every get(). Sharing one
 * instance is left to the DoubleCheck that wraps this factory.
 */
public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
    private final NetworkModule module;

    public NetworkModule_ProvideConverterFactoryFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Converter.Factory get() {
        return Preconditions.checkNotNull(
        module.provideConverterFactory(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Converter.Factory> create(NetworkModule module) {
        return new NetworkModule_ProvideConverterFactoryFactory(module);
    }
}
