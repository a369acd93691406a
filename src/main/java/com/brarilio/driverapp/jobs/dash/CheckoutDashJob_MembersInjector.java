/*
 * Dagger members injector for CheckoutDashJob. It holds one provider for each of the job's five
 * package-private @Inject fields: the dasher API, papertrailManager, the dash manager, the event
 * bus and the location tracker. injectMembers sets all five fields in one call. Each static method
 * sets a single field from a provider that the caller passes in. The class shares the job's
 * package so it can assign those fields directly.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutDashJob_MembersInjector implements MembersInjector<CheckoutDashJob> {
  /**
   * The provider fields, and the constructor parameters, list dasherApi first. This differs from
   * the order in which the job declares its fields. What matters is that the arguments match this
   * parameter order.
   */
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DashManager> dashStateManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers or a static
   * setter runs.
   */
  public CheckoutDashJob_MembersInjector(
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dashStateManagerProvider = dashStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  /**
   * Static factory that behaves the same as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<CheckoutDashJob> create(
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new CheckoutDashJob_MembersInjector(
        dasherApiProvider,
        papertrailManagerProvider,
        dashStateManagerProvider,
        mainThreadEventBusProvider,
        locationTrackerProvider);
  }

  @Override
  public void injectMembers(CheckoutDashJob instance) {
    // A null target fails with an explicit NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection. Fields are set in the order dasherApi,
    // papertrailManager, dashStateManager, mainThreadEventBus, locationTracker. If a provider
    // throws, the fields after it stay null.
    instance.dasherApi = dasherApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.dashStateManager = dashStateManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
  }

  /**
   * The single-field setters below do no null check, so a null instance fails on the field write.
   */
  public static void injectDasherApi(CheckoutDashJob instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectPapertrailManager(
      CheckoutDashJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectDashStateManager(
      CheckoutDashJob instance, Provider<DashManager> dashStateManagerProvider) {
    instance.dashStateManager = dashStateManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      CheckoutDashJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectLocationTracker(
      CheckoutDashJob instance, Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }
}
