package com.brarilio.driverapp;

import android.app.Application;

public class ComponentFactory {

    /**
     * Each call builds a separate graph with its own singletons. The network module is the mock
     * one, whose interceptor answers from local data only while mock mode is on.
     */
    public static ApplicationComponent createApplicationComponent(Application application) {
        return DaggerApplicationComponent.builder()
                .appModule(new AppModule(application))
                .networkModule(new MockNetworkModule())
                .build();
    }
}
