/*
 * Supplies the adapter's injected StartingPointManager from a Provider. The component obtains an
 * instance through create, and injectMembers copies the provider's current value into the
 * adapter's package-visible field. A separate static method makes the same assignment for callers
 * that hold only a provider.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDashAdapter_MembersInjector implements MembersInjector<ScheduleDashAdapter> {
    /**
     * Queried on every injection, so whether adapters share one manager depends on what the
     * provider returns.
     */
    private final Provider<StartingPointManager> startingPointManagerProvider;

    public ScheduleDashAdapter_MembersInjector(Provider<StartingPointManager> startingPointManagerProvider) {
        this.startingPointManagerProvider = startingPointManagerProvider;
    }

    public static MembersInjector<ScheduleDashAdapter> create(Provider<StartingPointManager> startingPointManagerProvider) {
        return new ScheduleDashAdapter_MembersInjector(startingPointManagerProvider);
    }

    @Override
    public void injectMembers(ScheduleDashAdapter instance) {
        // A null adapter is rejected with an explicit message before the field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.startingPointManager = startingPointManagerProvider.get();
    }

    public static void injectStartingPointManager(ScheduleDashAdapter instance, Provider<StartingPointManager> startingPointManagerProvider) {
        // Makes the same assignment as injectMembers but without the null check.
        instance.startingPointManager = startingPointManagerProvider.get();
    }
}
