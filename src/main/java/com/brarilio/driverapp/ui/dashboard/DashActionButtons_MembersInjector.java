/*
 * Dagger members injector that fills the three @Inject fields of DashActionButtons: the logging
 * manager, the global-variable manager and the dasher-state manager. injectMembers sets all three
 * from their Providers in one call. The static inject methods each set a single field from the
 * Provider they are given.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashActionButtons_MembersInjector
    implements MembersInjector<DashActionButtons> {
  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  /**
   * Keeps Providers rather than instances, so each injection asks every provider anew.
   */
  public DashActionButtons_MembersInjector(
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  public static MembersInjector<DashActionButtons> create(
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new DashActionButtons_MembersInjector(
        papertrailManagerProvider, globalVariableManagerProvider, dasherStateManagerProvider);
  }

  /**
   * Throws NullPointerException for a null instance before touching any field. The three
   * assignments are independent, so their order does not matter.
   */
  @Override
  public void injectMembers(DashActionButtons instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters have no explicit null check, so a null instance
   * fails with the JVM's own NullPointerException on the field write.
   */
  public static void injectPapertrailManager(
      DashActionButtons instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectGlobalVariableManager(
      DashActionButtons instance, Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  public static void injectDasherStateManager(
      DashActionButtons instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }
}
