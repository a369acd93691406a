/*
 * Fills the four @Inject fields of UpdateLocationJob, each from its own Provider, under Dagger's
 * MembersInjector contract. The providers are stored once, and injectMembers calls get() on every
 * one of them for each job. The static inject helpers set one field each from a provider passed
 * in. The job's fields are package-private, so this class has to stay in the job's package.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateLocationJob_MembersInjector implements MembersInjector<UpdateLocationJob> {
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  /**
   * Keeps the providers without calling them; values are obtained only when a job is injected.
   */
  public UpdateLocationJob_MembersInjector(Provider<DasherApi> dasherApiProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * Static factory that hands the four providers to the constructor in the same order, which
   * differs from the job's field order.
   */
  public static MembersInjector<UpdateLocationJob> create(Provider<DasherApi> dasherApiProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new UpdateLocationJob_MembersInjector(dasherApiProvider, dashManagerProvider, mainThreadEventBusProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(UpdateLocationJob instance) {
    // A null job is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so a provider that throws stops the method here and
    // leaves the later fields unset.
    instance.dasherApi = dasherApiProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * These helpers skip the null check that injectMembers does, so a null instance fails on the
   * assignment.
   */
  public static void injectDasherApi(UpdateLocationJob instance,
      Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectDashManager(UpdateLocationJob instance,
      Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectMainThreadEventBus(UpdateLocationJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPapertrailManager(UpdateLocationJob instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
