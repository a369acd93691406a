/*
 * Builds a new delivery helper on each get call. It first constructs one with a manager taken from
 * the experiment provider, then runs the members injector on it, so field injection always follows
 * construction.
 */
package com.brarilio.driverapp.util;

import com.brarilio.driverapp.managers.ExperimentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryHelper_Factory implements Factory<DeliveryHelper> {
    private final MembersInjector<DeliveryHelper> deliveryHelperMembersInjector;
    private final Provider<ExperimentManager> experimentManagerProvider;

    public DeliveryHelper_Factory(
        MembersInjector<DeliveryHelper> deliveryHelperMembersInjector,
        Provider<ExperimentManager> experimentManagerProvider) {
        this.deliveryHelperMembersInjector = deliveryHelperMembersInjector;
        this.experimentManagerProvider = experimentManagerProvider;
    }

    @Override
    public DeliveryHelper get() {
        // The members injector fills the new instance's fields and then returns that same
        // instance, so the caller receives a helper with both its constructor dependency and its
        // field dependency set.
        return MembersInjectors.injectMembers(
            deliveryHelperMembersInjector, new DeliveryHelper(experimentManagerProvider.get()));
    }

    public static Factory<DeliveryHelper> create(
        MembersInjector<DeliveryHelper> deliveryHelperMembersInjector,
        Provider<ExperimentManager> experimentManagerProvider) {
        return new DeliveryHelper_Factory(deliveryHelperMembersInjector, experimentManagerProvider);
    }
}
