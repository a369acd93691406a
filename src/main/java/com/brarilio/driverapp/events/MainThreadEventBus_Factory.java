/*
 * Dagger factory for MainThreadEventBus. Each get() builds a fresh bus from the PapertrailManager
 * supplied by the provider, then applies the members injector to that bus.
 */
package com.brarilio.driverapp.events;

import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainThreadEventBus_Factory implements Factory<MainThreadEventBus> {
    private final MembersInjector<MainThreadEventBus> mainThreadEventBusMembersInjector;

    private final Provider<PapertrailManager> papertrailManagerProvider;

    public MainThreadEventBus_Factory(
            MembersInjector<MainThreadEventBus> mainThreadEventBusMembersInjector,
            Provider<PapertrailManager> papertrailManagerProvider) {
        this.mainThreadEventBusMembersInjector = mainThreadEventBusMembersInjector;
        this.papertrailManagerProvider = papertrailManagerProvider;
    }

    @Override
    public MainThreadEventBus get() {
        // The provider is queried and the bus constructed first, so member injection runs on a
        // finished object; each call returns a new instance.
        return MembersInjectors.injectMembers(
                mainThreadEventBusMembersInjector,
                new MainThreadEventBus(papertrailManagerProvider.get()));
    }

    /**
     * Static entry point, equivalent to the constructor but typed as the Factory interface.
     */
    public static Factory<MainThreadEventBus> create(
            MembersInjector<MainThreadEventBus> mainThreadEventBusMembersInjector,
            Provider<PapertrailManager> papertrailManagerProvider) {
        return new MainThreadEventBus_Factory(
                mainThreadEventBusMembersInjector, papertrailManagerProvider);
    }
}
