/*
 * Sets the five @Inject fields of a GetCurrentDasherJob from Providers held since construction.
 * create is a static factory that forwards its arguments to the constructor in the same order.
 * injectMembers fills every field in one pass, while each static inject method sets just one field
 * on a given instance. Every assignment calls Provider.get() when it runs, so the instance a job
 * receives depends on the provider's scope.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCurrentDasherJob_MembersInjector
    implements MembersInjector<GetCurrentDasherJob> {
  /**
   * Each field below holds a provider, not a value. Values are fetched only when an injection
   * method runs.
   */
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<DashManager> dashManagerProvider;

  /**
   * The parameter order here must match the order create passes its arguments, because both take
   * the same five provider types.
   */
  public GetCurrentDasherJob_MembersInjector(
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<DashManager> dashManagerProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * This does the same as calling the constructor with the same five providers in the same order.
   */
  public static MembersInjector<GetCurrentDasherJob> create(
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<DashManager> dashManagerProvider) {
    return new GetCurrentDasherJob_MembersInjector(
        dasherApiProvider,
        papertrailManagerProvider,
        dasherStateManagerProvider,
        mainThreadEventBusProvider,
        dashManagerProvider);
  }

  @Override
  public void injectMembers(GetCurrentDasherJob instance) {
    // A null instance is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The five assignments are independent of each other. Calling injectMembers again replaces
    // every field with fresh provider values.
    instance.dasherApi = dasherApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * This replaces only dasherApi. Without a null check, a null instance throws when the field is
   * written.
   */
  public static void injectDasherApi(
      GetCurrentDasherJob instance,
      Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  /**
   * This replaces only papertrailManager. onRun uses it on both failure paths.
   */
  public static void injectPapertrailManager(
      GetCurrentDasherJob instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * This replaces only dasherStateManager. onRun stores the fetched dasher in this object.
   */
  public static void injectDasherStateManager(
      GetCurrentDasherJob instance,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  /**
   * This replaces only mainThreadEventBus. Both onRun's failure paths and onCancel post through
   * it.
   */
  public static void injectMainThreadEventBus(
      GetCurrentDasherJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * This replaces only dashManager, and the other four fields are left unchanged.
   */
  public static void injectDashManager(
      GetCurrentDasherJob instance,
      Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
