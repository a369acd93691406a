/*
 * Fills the four @Inject fields of a GetCardStatusJob from Providers given at construction. create
 * is a static factory that does the same as the constructor. injectMembers sets all four fields in
 * one pass, while each static inject method sets just one field. Every assignment calls
 * Provider.get() at that moment, so whether two jobs share an object depends on how each provider
 * is scoped.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCardStatusJob_MembersInjector
    implements MembersInjector<GetCardStatusJob> {
  /**
   * Providers are stored rather than instances, so each injection asks its provider for a value
   * anew.
   */
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DasherStateManager> dasherManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public GetCardStatusJob_MembersInjector(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<DasherStateManager> dasherManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.dasherManagerProvider = dasherManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * The arguments are passed straight to the constructor in the same order: event bus, API, dasher
   * state, logger.
   */
  public static MembersInjector<GetCardStatusJob> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<DasherApi> dasherApiProvider,
      Provider<DasherStateManager> dasherManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new GetCardStatusJob_MembersInjector(
        mainThreadEventBusProvider,
        dasherApiProvider,
        dasherManagerProvider,
        papertrailManagerProvider);
  }

  @Override
  public void injectMembers(GetCardStatusJob instance) {
    // A null instance is rejected before any provider is queried, so no provider is asked for a
    // value on that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own provider's value, and no assignment reads another field, so the
    // order only matters if a provider has side effects.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dasherApi = dasherApiProvider.get();
    instance.dasherManager = dasherManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * This sets mainThreadEventBus alone and leaves the other fields as they are. There is no null
   * check here, so a null instance fails at the field write.
   */
  public static void injectMainThreadEventBus(
      GetCardStatusJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * This sets dasherApi alone, which is the field onRun uses for the card status request.
   */
  public static void injectDasherApi(
      GetCardStatusJob instance,
      Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  /**
   * This sets dasherManager alone. onRun reads the current dasher's id from this object.
   */
  public static void injectDasherManager(
      GetCardStatusJob instance,
      Provider<DasherStateManager> dasherManagerProvider) {
    instance.dasherManager = dasherManagerProvider.get();
  }

  /**
   * This sets papertrailManager alone. onRun uses it only on the failure path.
   */
  public static void injectPapertrailManager(
      GetCardStatusJob instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
