/*
 * Supplies a DeleteDashJob with its four dependencies: an API client, a logging helper, a dash
 * manager and a main-thread event bus. Each comes from a javax.inject Provider. The constructor or
 * create stores the providers once. injectMembers then calls get on every provider and writes each
 * result straight into the job's fields. The static inject methods set one field from a provider
 * passed in at the call. The job's fields are assigned directly, so this class must share
 * DeleteDashJob's package and use its exact field names.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteDashJob_MembersInjector implements MembersInjector<DeleteDashJob> {
    /**
     * Providers are stored rather than values, so each injection makes its own get call; whether
     * that returns a shared or a new object depends on how the binding is scoped.
     */
    private final Provider<DasherApi> dasherApiProvider;

    private final Provider<PapertrailManager> papertrailManagerProvider;

    private final Provider<DashManager> dashStateManagerProvider;

    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

    public DeleteDashJob_MembersInjector(Provider<DasherApi> dasherApiProvider,
                                         Provider<PapertrailManager> papertrailManagerProvider,
                                         Provider<DashManager> dashStateManagerProvider,
                                         Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        this.dasherApiProvider = dasherApiProvider;
        this.papertrailManagerProvider = papertrailManagerProvider;
        this.dashStateManagerProvider = dashStateManagerProvider;
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the MembersInjector
     * interface type.
     */
    public static MembersInjector<DeleteDashJob> create(Provider<DasherApi> dasherApiProvider,
                                                        Provider<PapertrailManager> papertrailManagerProvider,
                                                        Provider<DashManager> dashStateManagerProvider,
                                                        Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        return new DeleteDashJob_MembersInjector(dasherApiProvider, papertrailManagerProvider, dashStateManagerProvider, mainThreadEventBusProvider);
    }

    @Override
    public void injectMembers(DeleteDashJob instance) {
        // A null job fails here, before any provider is asked for a value, so no dependency is
        // created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dasherApi = dasherApiProvider.get();
        instance.papertrailManager = papertrailManagerProvider.get();
        instance.dashStateManager = dashStateManagerProvider.get();
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }

    /**
     * Unlike injectMembers, these single-field helpers do no null check; with a null instance,
     * Java evaluates get first and then throws NullPointerException on the field write.
     */
    public static void injectDasherApi(DeleteDashJob instance, Provider<DasherApi> dasherApiProvider) {
        instance.dasherApi = dasherApiProvider.get();
    }

    public static void injectPapertrailManager(DeleteDashJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
        instance.papertrailManager = papertrailManagerProvider.get();
    }

    public static void injectDashStateManager(DeleteDashJob instance, Provider<DashManager> dashStateManagerProvider) {
        instance.dashStateManager = dashStateManagerProvider.get();
    }

    public static void injectMainThreadEventBus(DeleteDashJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }
}
