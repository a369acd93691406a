/*
 * Supplies `RatingDataCalculator` instances to Dagger from five providers. Each `get` call asks
 * every provider for its current value and passes the values to the constructor, so a new
 * calculator is built on every call and nothing is cached here. `create` is a static shortcut to
 * the constructor.
 */
package com.brarilio.driverapp.ui.ratings;

import android.app.Application;

import com.brarilio.driverapp.helpers.StringFormatter;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingDataCalculator_Factory implements Factory<RatingDataCalculator> {
    private final Provider<DasherStateManager> dasherStateManagerProvider;

    private final Provider<ExperimentManager> experimentManagerProvider;

    private final Provider<StringFormatter> stringFormatterProvider;

    private final Provider<GlobalVariableManager> globalVariableManagerProvider;

    private final Provider<Application> applicationProvider;

    public RatingDataCalculator_Factory(
            Provider<DasherStateManager> dasherStateManagerProvider,
            Provider<ExperimentManager> experimentManagerProvider,
            Provider<StringFormatter> stringFormatterProvider,
            Provider<GlobalVariableManager> globalVariableManagerProvider,
            Provider<Application> applicationProvider) {
        this.dasherStateManagerProvider = dasherStateManagerProvider;
        this.experimentManagerProvider = experimentManagerProvider;
        this.stringFormatterProvider = stringFormatterProvider;
        this.globalVariableManagerProvider = globalVariableManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RatingDataCalculator get() {
        // The order of the provider values must match the constructor's parameters: dasher state,
        // experiments, string formatter, global variables, application. Swapping two of the same
        // type would compile but wire the wrong object.
        return new RatingDataCalculator(dasherStateManagerProvider.get(), experimentManagerProvider.get(), stringFormatterProvider.get(), globalVariableManagerProvider.get(), applicationProvider.get());
    }

    /**
     * Static shortcut equal to calling the constructor. All five providers are stored as given and
     * are only read when `get` runs.
     */
    public static Factory<RatingDataCalculator> create(
            Provider<DasherStateManager> dasherStateManagerProvider,
            Provider<ExperimentManager> experimentManagerProvider,
            Provider<StringFormatter> stringFormatterProvider,
            Provider<GlobalVariableManager> globalVariableManagerProvider,
            Provider<Application> applicationProvider) {
        return new RatingDataCalculator_Factory(dasherStateManagerProvider, experimentManagerProvider, stringFormatterProvider, globalVariableManagerProvider, applicationProvider);
    }
}
