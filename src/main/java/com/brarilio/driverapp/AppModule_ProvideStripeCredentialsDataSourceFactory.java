/*
 * Produces the Stripe credentials data source by handing the app module a dasher state manager and
 * a Stripe credentials API. Each is fetched from its provider when get runs. Between calls the
 * factory holds only the module and the two providers.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.StripeCredentialsApi;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.StripeCredentialsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStripeCredentialsDataSourceFactory implements Factory<StripeCredentialsDataSource> {
    private final AppModule module;
    private final Provider<DasherStateManager> dasherStateManagerProvider;
    private final Provider<StripeCredentialsApi> stripeCredentialsApiProvider;

    public AppModule_ProvideStripeCredentialsDataSourceFactory(AppModule appModule, Provider<DasherStateManager> dasherStateManager, Provider<StripeCredentialsApi> stripeCredentialsApi) {
        this.module = appModule;
        this.dasherStateManagerProvider = dasherStateManager;
        this.stripeCredentialsApiProvider = stripeCredentialsApi;
    }

    public StripeCredentialsDataSource get() {
        // The dasher state manager is resolved before the API, matching the module method's
        // parameter order. A null return throws a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideStripeCredentialsDataSource(this.dasherStateManagerProvider.get(), this.stripeCredentialsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the same factory as the constructor, with arguments in the same order.
     */
    public static Factory<StripeCredentialsDataSource> create(AppModule appModule, Provider<DasherStateManager> dasherStateManager, Provider<StripeCredentialsApi> stripeCredentialsApi) {
        return new AppModule_ProvideStripeCredentialsDataSourceFactory(appModule, dasherStateManager, stripeCredentialsApi);
    }
}
