/*
 * Supplies the resource provider through the app module's providesResourceProvider method. It has
 * no dependencies of its own, so the factory holds only the module.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.helpers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourceProviderFactory implements Factory<ResourceProvider> {
    private final AppModule module;

    public AppModule_ProvidesResourceProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    public ResourceProvider get() {
        // Calls the module on every get. A null result throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.providesResourceProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResourceProvider> create(AppModule appModule) {
        return new AppModule_ProvidesResourceProviderFactory(appModule);
    }
}
