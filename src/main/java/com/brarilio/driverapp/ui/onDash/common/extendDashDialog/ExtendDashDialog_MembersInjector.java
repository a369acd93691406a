/*
 * Fills the four @Inject fields of an ExtendDashDialog from Dagger providers. injectMembers takes
 * one value from each provider per call and assigns it to the matching field. The static inject
 * methods do the same for a single field, for callers that set fields one at a time.
 */
package com.brarilio.driverapp.ui.onDash.common.extendDashDialog;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The four providers are fixed at construction and only read afterwards.
 */
public final class ExtendDashDialog_MembersInjector implements MembersInjector<ExtendDashDialog> {

    private final Provider<DashManager> dashManagerProvider;
    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
    private final Provider<JobManager> jobManagerProvider;
    private final Provider<StartingPointManager> startingPointManagerProvider;

    public ExtendDashDialog_MembersInjector(Provider<DashManager> dashManagerProvider,
                                            Provider<MainThreadEventBus> mainThreadEventBusProvider,
                                            Provider<JobManager> jobManagerProvider,
                                            Provider<StartingPointManager> startingPointManagerProvider) {
        this.dashManagerProvider = dashManagerProvider;
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;
        this.jobManagerProvider = jobManagerProvider;
        this.startingPointManagerProvider = startingPointManagerProvider;
    }

    /**
     * Static factory that returns a new injector over the given providers; it adds nothing beyond
     * the constructor.
     */
    public static MembersInjector<ExtendDashDialog> create(Provider<DashManager> dashManagerProvider,
                                                                           Provider<MainThreadEventBus> mainThreadEventBusProvider,
                                                                           Provider<JobManager> jobManagerProvider,
                                                                           Provider<StartingPointManager> startingPointManagerProvider) {
        return new ExtendDashDialog_MembersInjector(dashManagerProvider,
                mainThreadEventBusProvider,
                jobManagerProvider,
                startingPointManagerProvider);
    }

    @Override
    public void injectMembers(ExtendDashDialog instance) {
        // A null instance is rejected with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() result is stored directly with no null check, so a provider that returns null
        // leaves that field null.
        instance.dashManager = dashManagerProvider.get();
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
        instance.jobManager = jobManagerProvider.get();
        instance.startingPointManager = startingPointManagerProvider.get();
    }

    /**
     * Unlike injectMembers, these static setters do not check instance for null, so a null
     * instance fails at the field assignment with NullPointerException.
     */
    public static void injectDashManager(ExtendDashDialog instance,
                                         Provider<DashManager> dashManagerProvider) {
        instance.dashManager = dashManagerProvider.get();
    }

    public static void injectMainThreadEventBus(ExtendDashDialog instance,
                                         Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }

    public static void injectJobManager(ExtendDashDialog instance,
                                         Provider<JobManager> jobManagerProvider) {
        instance.jobManager = jobManagerProvider.get();
    }
    public static void injectStartingPointManager(ExtendDashDialog instance,
                                         Provider<StartingPointManager> startingPointManagerProvider) {
        instance.startingPointManager = startingPointManagerProvider.get();
    }
}
