/*
 * Sets the four injected fields of an ExtendDashJob from stored Providers. These are the API
 * client, Papertrail helper, main-thread event bus and a DashManager held in a field named
 * dashManager. The constructor or create captures the providers. injectMembers pulls one value
 * from each in turn and assigns it. The static injectX methods each set a single field from a
 * provider given at the call. Field names here must match ExtendDashJob's, including dashManager
 * rather than dashStateManager as in the edit job.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendDashJob_MembersInjector implements MembersInjector<ExtendDashJob> {
    /**
     * Each injection calls get anew on these providers; whether jobs share an object depends on
     * how the binding is scoped.
     */
    private final Provider<DasherApi> dasherApiProvider;

    private final Provider<PapertrailManager> papertrailManagerProvider;

    private final Provider<DashManager> dashManagerProvider;

    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

    public ExtendDashJob_MembersInjector(Provider<DasherApi> dasherApiProvider,
                                         Provider<PapertrailManager> papertrailManagerProvider,
                                         Provider<DashManager> dashManagerProvider,
                                         Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        this.dasherApiProvider = dasherApiProvider;
        this.papertrailManagerProvider = papertrailManagerProvider;
        this.dashManagerProvider = dashManagerProvider;
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    }

    /**
     * Static equivalent of the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<ExtendDashJob> create(Provider<DasherApi> dasherApiProvider,
                                                        Provider<PapertrailManager> papertrailManagerProvider,
                                                        Provider<DashManager> dashManagerProvider,
                                                        Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        return new ExtendDashJob_MembersInjector(dasherApiProvider, papertrailManagerProvider, dashManagerProvider, mainThreadEventBusProvider);
    }

    @Override
    public void injectMembers(ExtendDashJob instance) {
        // Guard runs before any provider is touched, so a null job causes no dependency creation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dasherApi = dasherApiProvider.get();
        instance.papertrailManager = papertrailManagerProvider.get();
        instance.dashManager = dashManagerProvider.get();
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }

    /**
     * These helpers skip the null check; for a null instance get is still called before the field
     * write throws NullPointerException.
     */
    public static void injectDasherApi(ExtendDashJob instance, Provider<DasherApi> dasherApiProvider) {
        instance.dasherApi = dasherApiProvider.get();
    }

    public static void injectPapertrailManager(ExtendDashJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
        instance.papertrailManager = papertrailManagerProvider.get();
    }

    public static void injectDashManager(ExtendDashJob instance, Provider<DashManager> dashManagerProvider) {
        instance.dashManager = dashManagerProvider.get();
    }

    public static void injectMainThreadEventBus(ExtendDashJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }
}
