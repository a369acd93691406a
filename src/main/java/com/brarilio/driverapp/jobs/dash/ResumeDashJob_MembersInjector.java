/*
 * Fills the four @Inject fields of ResumeDashJob, each from its own Provider, under Dagger's
 * MembersInjector contract. The providers are stored once, and every call to injectMembers calls
 * get() on each of them again, so whether jobs share instances depends on how the bindings are
 * scoped. The static inject helpers set one field each from a provider passed in. The job's fields
 * are package-private, so this class has to stay in the job's package.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeDashJob_MembersInjector implements MembersInjector<ResumeDashJob> {
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DashManager> dashStateManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * Keeps the providers without calling them; values are obtained only when a job is injected.
   */
  public ResumeDashJob_MembersInjector(Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dashStateManagerProvider = dashStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Static factory that hands the four providers to the constructor in the same order.
   */
  public static MembersInjector<ResumeDashJob> create(Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new ResumeDashJob_MembersInjector(dasherApiProvider, papertrailManagerProvider, dashStateManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(ResumeDashJob instance) {
    // A null job is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so a provider that throws stops the method here and
    // leaves the later fields unset.
    instance.dasherApi = dasherApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.dashStateManager = dashStateManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * These helpers skip the null check that injectMembers does, so a null instance fails on the
   * assignment.
   */
  public static void injectDasherApi(ResumeDashJob instance,
      Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectPapertrailManager(ResumeDashJob instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectDashStateManager(ResumeDashJob instance,
      Provider<DashManager> dashStateManagerProvider) {
    instance.dashStateManager = dashStateManagerProvider.get();
  }

  public static void injectMainThreadEventBus(ResumeDashJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
