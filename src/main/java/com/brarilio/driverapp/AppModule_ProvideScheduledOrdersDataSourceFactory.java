/*
 * Supplies an EarlyAssignOrdersDataSource by calling AppModule.provideScheduledOrdersDataSource
 * with a DeliveryApi, a DasherStateManager, a DashManager and a DeliveryHelper. The four providers
 * are captured at construction and resolved only inside get(), in that order. No data source is
 * cached here, so whether callers share one instance depends on the module method and the
 * providers supplied.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideScheduledOrdersDataSourceFactory implements Factory<EarlyAssignOrdersDataSource> {
  private final AppModule module;

  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  /**
   * Stores the providers without resolving or null-checking them, so wiring the factory does no
   * dependency work.
   */
  public AppModule_ProvideScheduledOrdersDataSourceFactory(AppModule module,
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    this.module = module;
    this.deliveryApiProvider = deliveryApiProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  @Override
  public EarlyAssignOrdersDataSource get() {
    // If any provider throws, the later providers and the module method are skipped. A null data
    // source raises NullPointerException.
    return Preconditions.checkNotNull(module.provideScheduledOrdersDataSource(deliveryApiProvider.get(), dasherStateManagerProvider.get(), dashManagerProvider.get(), deliveryHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call creates a separate factory over the given providers.
   */
  public static Factory<EarlyAssignOrdersDataSource> create(AppModule module,
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider) {
    return new AppModule_ProvideScheduledOrdersDataSourceFactory(module, deliveryApiProvider, dasherStateManagerProvider, dashManagerProvider, deliveryHelperProvider);
  }
}
