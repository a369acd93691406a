/*
 * Assigns the five injected fields of a GetDashesJob from stored Providers. These are the API
 * client, Papertrail helper, dash manager, dasher state manager and main-thread event bus. The
 * constructor or create captures the providers. The job itself calls injection inside onRun, or
 * inside onCancel when nothing is set yet. injectMembers pulls one value from each provider and
 * writes all five fields in constructor-parameter order. The static inject methods each set one
 * field from a provider passed at the call. The fields are written directly, so this class must
 * share GetDashesJob's package and field names.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDashesJob_MembersInjector implements MembersInjector<GetDashesJob> {
    /**
     * Providers are kept so every injection calls get afresh; whether repeated injections of the
     * same job receive the same objects depends on the binding's scope.
     */
    private final Provider<DasherApi> dasherApiProvider;

    private final Provider<PapertrailManager> papertrailManagerProvider;

    private final Provider<DashManager> dashStateManagerProvider;

    private final Provider<DasherStateManager> dasherStateManagerProvider;

    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

    public GetDashesJob_MembersInjector(Provider<DasherApi> dasherApiProvider,
                                        Provider<PapertrailManager> papertrailManagerProvider,
                                        Provider<DashManager> dashStateManagerProvider,
                                        Provider<DasherStateManager> dasherStateManagerProvider,
                                        Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        this.dasherApiProvider = dasherApiProvider;
        this.papertrailManagerProvider = papertrailManagerProvider;
        this.dashStateManagerProvider = dashStateManagerProvider;
        this.dasherStateManagerProvider = dasherStateManagerProvider;
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    }

    /**
     * Static counterpart of the constructor that returns the MembersInjector interface; its
     * parameter order must match the constructor's.
     */
    public static MembersInjector<GetDashesJob> create(Provider<DasherApi> dasherApiProvider,
                                                       Provider<PapertrailManager> papertrailManagerProvider,
                                                       Provider<DashManager> dashStateManagerProvider,
                                                       Provider<DasherStateManager> dasherStateManagerProvider,
                                                       Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        return new GetDashesJob_MembersInjector(dasherApiProvider, papertrailManagerProvider, dashStateManagerProvider, dasherStateManagerProvider, mainThreadEventBusProvider);
    }

    @Override
    public void injectMembers(GetDashesJob instance) {
        // Rejects a null job before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment follows constructor-parameter order, not the field declaration order in
        // GetDashesJob, which lists the dasher state manager first.
        instance.dasherApi = dasherApiProvider.get();
        instance.papertrailManager = papertrailManagerProvider.get();
        instance.dashStateManager = dashStateManagerProvider.get();
        // dasherStateManager must be set before onRun reads the current dasher; injectMembers sets
        // all fields in one pass.
        instance.dasherStateManager = dasherStateManagerProvider.get();
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }

    /**
     * These single-field helpers have no null check; for a null instance get runs and then the
     * field write throws NullPointerException.
     */
    public static void injectDasherApi(GetDashesJob instance, Provider<DasherApi> dasherApiProvider) {
        instance.dasherApi = dasherApiProvider.get();
    }

    public static void injectPapertrailManager(GetDashesJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
        instance.papertrailManager = papertrailManagerProvider.get();
    }

    public static void injectDashStateManager(GetDashesJob instance, Provider<DashManager> dashStateManagerProvider) {
        instance.dashStateManager = dashStateManagerProvider.get();
    }

    public static void injectDasherStateManager(GetDashesJob instance, Provider<DasherStateManager> dasherStateManagerProvider) {
        instance.dasherStateManager = dasherStateManagerProvider.get();
    }

    public static void injectMainThreadEventBus(GetDashesJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }
}
