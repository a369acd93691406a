/*
 * Supplies the shared preferences helper to the dependency graph by asking the app module for it
 * on every get call, with no inputs of its own.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {
    private final AppModule module;

    public AppModule_ProvideSharedPreferencesHelperFactory(AppModule appModule) {
        this.module = appModule;
    }

    public SharedPreferencesHelper get() {
        // A null from the module method throws a NullPointerException with this message, so it
        // never reaches an injected field.
        return Preconditions.checkNotNull(this.module.provideSharedPreferencesHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferencesHelper> create(AppModule appModule) {
        return new AppModule_ProvideSharedPreferencesHelperFactory(appModule);
    }
}
