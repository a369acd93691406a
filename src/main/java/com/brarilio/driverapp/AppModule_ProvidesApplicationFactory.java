/*
 * Supplies AppModule's Application to the dependency graph: create() wraps a module in a new
 * factory, and each get() asks that module again rather than keeping a value.
 */
package com.brarilio.driverapp;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public AppModule_ProvidesApplicationFactory(AppModule appModule) {
        this.module = appModule;
    }

    /**
     * Returns the Application the module was built with; a null one throws NullPointerException.
     */
    public Application get() {
        return Preconditions.checkNotNull(this.module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module; nothing is read from it until get() runs.
     */
    public static Factory<Application> create(AppModule appModule) {
        return new AppModule_ProvidesApplicationFactory(appModule);
    }
}
