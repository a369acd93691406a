/*
 * Fills a DynamicPayDeliveryAdapter's resourceProvider and globalVariableManager fields from two
 * Providers. create builds an injector that holds both providers, and injectMembers reads a value
 * from each provider on every call and assigns it. The two static methods each set one field from
 * a given provider.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.managers.GlobalVariableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPayDeliveryAdapter_MembersInjector implements MembersInjector<DynamicPayDeliveryAdapter> {
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  public DynamicPayDeliveryAdapter_MembersInjector(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
  }

  public static MembersInjector<DynamicPayDeliveryAdapter> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    return new DynamicPayDeliveryAdapter_MembersInjector(resourceProvider, globalVariableManagerProvider);
  }

  @Override
  public void injectMembers(DynamicPayDeliveryAdapter instance) {
    // A null instance fails at once with an explanatory message instead of at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourceProvider = resourceProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  /**
   * Sets only this one field, calling get on the provider each time it is used.
   */
  public static void injectResourceProvider(DynamicPayDeliveryAdapter instance,
      Provider<ResourceProvider> resourceProviderProvider) {
    instance.resourceProvider = resourceProviderProvider.get();
  }

  public static void injectGlobalVariableManager(DynamicPayDeliveryAdapter instance,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }
}
