/*
 * Fills the four @Inject fields of PayViewModel from Dagger providers. injectMembers asks each
 * provider for a value on every call, so the providers' scoping decides whether instances are
 * shared. The static inject methods set a single field the same way, and create is a plain factory
 * around the constructor.
 */
package com.brarilio.driverapp.ui.earnings;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.InstantPayManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayViewModel_MembersInjector implements MembersInjector<PayViewModel> {
  /**
   * Providers are kept rather than values; get is called only at injection time.
   */
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<InstantPayManager> instantPayManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public PayViewModel_MembersInjector(
      Provider<DasherApi> dasherApiProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<InstantPayManager> instantPayManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.instantPayManagerProvider = instantPayManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * Equivalent to the constructor, letting the component obtain the injector through a static
   * call.
   */
  public static MembersInjector<PayViewModel> create(
      Provider<DasherApi> dasherApiProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<InstantPayManager> instantPayManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new PayViewModel_MembersInjector(dasherApiProvider, dasherStateManagerProvider, instantPayManagerProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(PayViewModel instance) {
    // Rejects null before any provider is called, so no provider work happens for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which needs them non-private and this class in PayViewModel's
    // package.
    instance.dasherApi = dasherApiProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.instantPayManager = instantPayManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * Sets only dasherApi, for callers that inject fields one at a time.
   */
  public static void injectDasherApi(PayViewModel instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectDasherStateManager(PayViewModel instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectInstantPayManager(PayViewModel instance, Provider<InstantPayManager> instantPayManagerProvider) {
    instance.instantPayManager = instantPayManagerProvider.get();
  }

  public static void injectPapertrailManager(PayViewModel instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
