/*
 * Gives the graph its scheduler provider by calling the app module's providerScheduler method,
 * which takes no inputs.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderSchedulerFactory implements Factory<SchedulerProvider> {
    private final AppModule module;

    public AppModule_ProviderSchedulerFactory(AppModule appModule) {
        this.module = appModule;
    }

    public SchedulerProvider get() {
        // Each call goes back to the module. A null result throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.providerScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchedulerProvider> create(AppModule appModule) {
        return new AppModule_ProviderSchedulerFactory(appModule);
    }
}
