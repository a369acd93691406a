/*
 * Fills the four injected fields of a MarkCardLostJob from Dagger Provider objects. The
 * constructor and create store the providers and fetch nothing. injectMembers rejects a null job,
 * then calls get() on every provider and assigns the results. Each static inject method does the
 * same for one field.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkCardLostJob_MembersInjector implements MembersInjector<MarkCardLostJob> {
  /**
   * Providers are kept unchanged and queried only during injection, so one injector can serve many
   * jobs.
   */
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DasherStateManager> dasherManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public MarkCardLostJob_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherApi> dasherApiProvider, Provider<DasherStateManager> dasherManagerProvider, Provider<PapertrailManager> papertrailManagerProvider) {  
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.dasherManagerProvider = dasherManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MarkCardLostJob> create(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherApi> dasherApiProvider, Provider<DasherStateManager> dasherManagerProvider, Provider<PapertrailManager> papertrailManagerProvider) {  
      return new MarkCardLostJob_MembersInjector(mainThreadEventBusProvider, dasherApiProvider, dasherManagerProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(MarkCardLostJob instance) {
    // Checked before any provider is asked, so a null job throws with this message and nothing is
    // fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order; a provider that throws leaves the later fields unset.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dasherApi = dasherApiProvider.get();
    instance.dasherManager = dasherManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * The single-field setters have no null check, so a null instance throws a plain
   * NullPointerException at the assignment.
   */
  public static void injectMainThreadEventBus(MarkCardLostJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDasherApi(MarkCardLostJob instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectDasherManager(MarkCardLostJob instance, Provider<DasherStateManager> dasherManagerProvider) {
    instance.dasherManager = dasherManagerProvider.get();
  }

  public static void injectPapertrailManager(MarkCardLostJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
