/*
 * Sets the four @Inject fields of a GetHotspotsJob from Providers given at construction. create
 * forwards its four providers to the constructor in the same order. injectMembers fills all four
 * fields, and each static inject method sets one field on a given instance. Each assignment calls
 * Provider.get() when it runs, so provider scoping decides whether instances are shared.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.HotspotManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHotspotsJob_MembersInjector
    implements MembersInjector<GetHotspotsJob> {
  /**
   * The job's fields are filled from providers, which are held here so that values are fetched
   * only when injection runs.
   */
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<HotspotManager> hotspotManagerProvider;

  /**
   * The four providers are kept in the order they are received: API, event bus, logger, hotspot
   * manager.
   */
  public GetHotspotsJob_MembersInjector(
      Provider<DasherApi> dasherApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<HotspotManager> hotspotManagerProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.hotspotManagerProvider = hotspotManagerProvider;
  }

  /**
   * This is the same as the constructor, giving callers a static way to build the injector.
   */
  public static MembersInjector<GetHotspotsJob> create(
      Provider<DasherApi> dasherApiProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<HotspotManager> hotspotManagerProvider) {
    return new GetHotspotsJob_MembersInjector(
        dasherApiProvider,
        mainThreadEventBusProvider,
        papertrailManagerProvider,
        hotspotManagerProvider);
  }

  @Override
  public void injectMembers(GetHotspotsJob instance) {
    // A null instance fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four fields are assigned independently. Calling this again replaces them all with fresh
    // provider values.
    instance.dasherApi = dasherApiProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.hotspotManager = hotspotManagerProvider.get();
  }

  /**
   * This replaces only dasherApi. A null instance throws when the field is written, since there is
   * no check here.
   */
  public static void injectDasherApi(
      GetHotspotsJob instance,
      Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  /**
   * This replaces only mainThreadEventBus, which onRun's failure path and onCancel post through.
   */
  public static void injectMainThreadEventBus(
      GetHotspotsJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * This replaces only papertrailManager, which is used for failure and cancellation logging.
   */
  public static void injectPapertrailManager(
      GetHotspotsJob instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * This replaces only hotspotManager, which receives the hotspot list on success.
   */
  public static void injectHotspotManager(
      GetHotspotsJob instance,
      Provider<HotspotManager> hotspotManagerProvider) {
    instance.hotspotManager = hotspotManagerProvider.get();
  }
}
