/*
 * Injects the three dependencies of a GetAvailableTimeSlotsForDashJob from stored Providers: the
 * main-thread event bus, the API client and the Papertrail helper. The constructor or create keeps
 * the providers. injectMembers reads one value from each and writes it into the job's field. The
 * static inject methods each set one field from a provider handed in. Assignments go straight to
 * the job's fields, so this class depends on matching its package and field names.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetAvailableTimeSlotsForDashJob_MembersInjector implements MembersInjector<GetAvailableTimeSlotsForDashJob> {
    /**
     * Each injection calls get on these providers again; whether objects are shared depends on the
     * binding's scope.
     */
    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

    private final Provider<DasherApi> dasherApiProvider;

    private final Provider<PapertrailManager> papertrailManagerProvider;

    public GetAvailableTimeSlotsForDashJob_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider,
                                                           Provider<DasherApi> dasherApiProvider,
                                                           Provider<PapertrailManager> papertrailManagerProvider) {
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;
        this.dasherApiProvider = dasherApiProvider;
        this.papertrailManagerProvider = papertrailManagerProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returned as the MembersInjector
     * interface.
     */
    public static MembersInjector<GetAvailableTimeSlotsForDashJob> create(Provider<MainThreadEventBus> mainThreadEventBusProvider,
                                                                          Provider<DasherApi> dasherApiProvider,
                                                                          Provider<PapertrailManager> papertrailManagerProvider) {
        return new GetAvailableTimeSlotsForDashJob_MembersInjector(mainThreadEventBusProvider, dasherApiProvider, papertrailManagerProvider);
    }

    @Override
    public void injectMembers(GetAvailableTimeSlotsForDashJob instance) {
        // Checked before any provider is used, so a null job triggers no dependency lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
        instance.dasherApi = dasherApiProvider.get();
        instance.papertrailManager = papertrailManagerProvider.get();
    }

    /**
     * No null check in these helpers: get runs first, and only the field write on a null instance
     * throws NullPointerException.
     */
    public static void injectMainThreadEventBus(GetAvailableTimeSlotsForDashJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }

    public static void injectDasherApi(GetAvailableTimeSlotsForDashJob instance, Provider<DasherApi> dasherApiProvider) {
        instance.dasherApi = dasherApiProvider.get();
    }

    public static void injectPapertrailManager(GetAvailableTimeSlotsForDashJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
        instance.papertrailManager = papertrailManagerProvider.get();
    }
}
