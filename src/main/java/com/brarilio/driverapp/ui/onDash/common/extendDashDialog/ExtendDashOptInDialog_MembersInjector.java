/*
 * Fills the three @Inject fields of an ExtendDashOptInDialog from Dagger providers. injectMembers
 * takes one value from each provider and stores it, and the static inject methods each set one
 * field. The StartingPointManager provider is kept in startingPointmanagerProvider, which matches
 * the spelling of the dialog's startingPointmanager field.
 */
package com.brarilio.driverapp.ui.onDash.common.extendDashDialog;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendDashOptInDialog_MembersInjector implements MembersInjector<ExtendDashOptInDialog> {

    private final Provider<DashManager> dashManagerProvider;
    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
    private final Provider<StartingPointManager> startingPointmanagerProvider;

    /**
     * The constructor's last parameter is named startingPointManagerProvider but is stored in
     * startingPointmanagerProvider; create passes its argument through in the same position.
     */
    public ExtendDashOptInDialog_MembersInjector(Provider<DashManager> dashManagerProvider,
                                                 Provider<MainThreadEventBus> mainThreadEventBusProvider,
                                                 Provider<StartingPointManager> startingPointManagerProvider) {
        this.dashManagerProvider = dashManagerProvider;
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;
        this.startingPointmanagerProvider = startingPointManagerProvider;
    }

    public static MembersInjector<ExtendDashOptInDialog> create(Provider<DashManager> dashManagerProvider,
                                                                Provider<MainThreadEventBus> mainThreadEventBusProvider,
                                                                Provider<StartingPointManager> startingPointmanagerProvider
    ) {
        return new ExtendDashOptInDialog_MembersInjector(dashManagerProvider,
                mainThreadEventBusProvider, startingPointmanagerProvider);
    }

    @Override
    public void injectMembers(ExtendDashOptInDialog instance) {
        // A null instance is rejected with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() result is stored as is, with one call per field per injection.
        instance.dashManager = dashManagerProvider.get();
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
        instance.startingPointmanager = startingPointmanagerProvider.get();
    }

    /**
     * These static setters skip the null check, so a null instance throws NullPointerException at
     * the assignment.
     */
    public static void injectDashManager(ExtendDashOptInDialog instance,
                                         Provider<DashManager> dashManagerProvider) {
        instance.dashManager = dashManagerProvider.get();
    }

    public static void injectMainThreadEventBus(ExtendDashOptInDialog instance,
                                                Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }

    public static void injectStartingPointmanager(ExtendDashOptInDialog instance,
                                                  Provider<StartingPointManager> startingPointmanagerProvider) {
        instance.startingPointmanager = startingPointmanagerProvider.get();
    }
}
