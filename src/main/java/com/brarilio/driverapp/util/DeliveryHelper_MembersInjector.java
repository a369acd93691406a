/*
 * Sets the global variable manager field of a delivery helper that has already been constructed.
 * injectMembers throws a NullPointerException for a null instance. The static
 * injectGlobalVariableManager sets the same field without that check, so a null instance there
 * fails on the field write instead.
 */
package com.brarilio.driverapp.util;

import com.brarilio.driverapp.managers.GlobalVariableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryHelper_MembersInjector implements MembersInjector<DeliveryHelper> {
    private final Provider<GlobalVariableManager> globalVariableManagerProvider;

    public DeliveryHelper_MembersInjector(
        Provider<GlobalVariableManager> globalVariableManagerProvider) {
        this.globalVariableManagerProvider = globalVariableManagerProvider;
    }

    public static MembersInjector<DeliveryHelper> create(
        Provider<GlobalVariableManager> globalVariableManagerProvider) {
        return new DeliveryHelper_MembersInjector(globalVariableManagerProvider);
    }

    @Override
    public void injectMembers(DeliveryHelper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each injection, so whether helpers share one manager is
        // decided by the provider.
        instance.globalVariableManager = globalVariableManagerProvider.get();
    }

    public static void injectGlobalVariableManager(
        DeliveryHelper instance, Provider<GlobalVariableManager> globalVariableManagerProvider) {
        instance.globalVariableManager = globalVariableManagerProvider.get();
    }
}
