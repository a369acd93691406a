/*
 * Fills the four injected fields of a SetCardJob from Dagger Provider objects. The constructor and
 * create store the providers without fetching anything. injectMembers rejects a null job, then
 * assigns the result of get() from each provider. Each static inject method sets a single field
 * the same way.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCardJob_MembersInjector implements MembersInjector<SetCardJob> {
  /**
   * Each provider is held as given and asked only during injection, so one injector can fill many
   * jobs.
   */
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DasherStateManager> dasherManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public SetCardJob_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherApi> dasherApiProvider, Provider<DasherStateManager> dasherManagerProvider, Provider<PapertrailManager> papertrailManagerProvider) {  
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.dasherManagerProvider = dasherManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SetCardJob> create(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherApi> dasherApiProvider, Provider<DasherStateManager> dasherManagerProvider, Provider<PapertrailManager> papertrailManagerProvider) {  
      return new SetCardJob_MembersInjector(mainThreadEventBusProvider, dasherApiProvider, dasherManagerProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(SetCardJob instance) {
    // Runs before any provider is asked, so a null job throws with this message and nothing is
    // fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in this order; if a provider throws, the fields after it are left unset.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dasherApi = dasherApiProvider.get();
    instance.dasherManager = dasherManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * The single-field setters skip the null check; a null instance throws a plain
   * NullPointerException at the assignment.
   */
  public static void injectMainThreadEventBus(SetCardJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDasherApi(SetCardJob instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectDasherManager(SetCardJob instance, Provider<DasherStateManager> dasherManagerProvider) {
    instance.dasherManager = dasherManagerProvider.get();
  }

  public static void injectPapertrailManager(SetCardJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
