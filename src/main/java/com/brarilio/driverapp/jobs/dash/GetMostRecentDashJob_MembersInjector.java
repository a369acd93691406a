/*
 * Fills the five @Inject fields of GetMostRecentDashJob, each from its own javax.inject Provider,
 * under Dagger's MembersInjector contract. The providers are captured once at construction and
 * kept final. Each call to injectMembers calls get() on every provider again, so whether two jobs
 * share an instance depends on how the bindings are scoped. The static inject methods set a single
 * field from a provider passed in, for callers that fill fields one at a time. Because the job's
 * fields are package-private, this class has to stay in the same package as the job.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMostRecentDashJob_MembersInjector implements MembersInjector<GetMostRecentDashJob> {
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DashManager> dashStateManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * Stores the providers only; none of them is asked for a value until injection runs.
   */
  public GetMostRecentDashJob_MembersInjector(
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dashStateManagerProvider = dashStateManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Static factory that returns the injector behind the MembersInjector interface, passing the
   * providers to the constructor in the same order.
   */
  public static MembersInjector<GetMostRecentDashJob> create(
      Provider<DasherApi> dasherApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashStateManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new GetMostRecentDashJob_MembersInjector(dasherApiProvider, papertrailManagerProvider, dashStateManagerProvider, dasherStateManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(GetMostRecentDashJob instance) {
    // Fails fast with an explicit message instead of letting the first field assignment throw a
    // bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so a provider that throws stops the method here and
    // leaves the later fields unset.
    instance.dasherApi = dasherApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.dashStateManager = dashStateManagerProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null, so a null instance throws
   * on the assignment itself.
   */
  public static void injectDasherApi(GetMostRecentDashJob instance,
      Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectPapertrailManager(GetMostRecentDashJob instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectDashStateManager(GetMostRecentDashJob instance,
      Provider<DashManager> dashStateManagerProvider) {
    instance.dashStateManager = dashStateManagerProvider.get();
  }

  public static void injectDasherStateManager(GetMostRecentDashJob instance,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectMainThreadEventBus(GetMostRecentDashJob instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
