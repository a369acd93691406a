package com.brarilio.driverapp;

import android.app.Application;

public class ComponentFactory {

    /**
     * Each call builds a separate graph with its own singletons.
     */
    public static ApplicationComponent createApplicationComponent(Application application) {
        return DaggerApplicationComponent.builder()
                .appModule(new AppModule(application))
                .networkModule(new NetworkModule())
                .build();
    }
}
