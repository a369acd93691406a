/*
 * Singleton-scoped root graph built from the app and network modules, which can also inject the
 * application.
 */
package com.brarilio.driverapp;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, NetworkModule.class})
@Singleton
public interface ApplicationComponent extends MainComponent {
    void inject(DoorDashApp doorDashApp);
}
