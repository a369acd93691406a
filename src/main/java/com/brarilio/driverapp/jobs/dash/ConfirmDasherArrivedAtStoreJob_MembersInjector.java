/*
 * Dagger members injector for ConfirmDasherArrivedAtStoreJob. It holds one provider for each of
 * the job's four package-private @Inject fields. injectMembers sets all four fields together, and
 * the static methods each set one field from a provider that the caller passes in. The job calls
 * injection from its constructor and reads dashManager right afterwards, so that field must
 * already be filled when injection returns.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDasherArrivedAtStoreJob_MembersInjector
    implements MembersInjector<ConfirmDasherArrivedAtStoreJob> {
  /**
   * Providers are kept rather than resolved values. get() runs again on each injection, so sharing
   * between jobs depends on the provider's scope.
   */
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * The constructor only stores the providers. No value is created until injection runs.
   */
  public ConfirmDasherArrivedAtStoreJob_MembersInjector(
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Static factory that behaves the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<ConfirmDasherArrivedAtStoreJob> create(
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new ConfirmDasherArrivedAtStoreJob_MembersInjector(
        dasherApiProvider, papertrailManagerProvider, dashManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(ConfirmDasherArrivedAtStoreJob instance) {
    // A null target fails with an explicit NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order dasherApi, papertrailManager, dashManager, mainThreadEventBus.
    // If a provider throws, the fields after it stay null, and the job's constructor then fails
    // when it reads dashManager.
    instance.dasherApi = dasherApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * The single-field setters below do no null check on instance, so a null target fails on the
   * assignment.
   */
  public static void injectDasherApi(
      ConfirmDasherArrivedAtStoreJob instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectPapertrailManager(
      ConfirmDasherArrivedAtStoreJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectDashManager(
      ConfirmDasherArrivedAtStoreJob instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      ConfirmDasherArrivedAtStoreJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
