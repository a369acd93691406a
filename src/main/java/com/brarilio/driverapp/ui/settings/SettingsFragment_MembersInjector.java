/*
 * Fills the injectable fields of a settings fragment from two providers: the paper trail manager
 * field declared in the base fragment class and the preferences manager field declared in the
 * fragment itself. injectMembers rejects a null instance with a NullPointerException, hands the
 * base field to the base class injector, then sets the fragment's own field. The static
 * injectDasherPreferencesManager sets only the fragment's field and has no null check of its own.
 */
package com.brarilio.driverapp.ui.settings;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<PapertrailManager> paperTrailManagerProvider;
    private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

    public SettingsFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider,
        Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
        this.paperTrailManagerProvider = paperTrailManagerProvider;
        this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
    }

    public static MembersInjector<SettingsFragment> create(
        Provider<PapertrailManager> paperTrailManagerProvider,
        Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
        return new SettingsFragment_MembersInjector(
            paperTrailManagerProvider, dasherPreferencesManagerProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class field is set before the fragment's own field.
        BaseDasherFragment_MembersInjector.injectPaperTrailManager(
            instance, paperTrailManagerProvider);
        // The provider is asked on each injection, so the provider decides whether fragments share
        // one manager or each gets a new one.
        instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
    }

    public static void injectDasherPreferencesManager(
        SettingsFragment instance, Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
        instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
    }
}
