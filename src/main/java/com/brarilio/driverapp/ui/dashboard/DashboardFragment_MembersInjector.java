/*
 * Injects DashboardFragment's dependencies through Dagger: it keeps two providers, and
 * injectMembers copies values from them into the fragment.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<DashManager> dashManagerProvider;

  public DashboardFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashManager> dashManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * Factory that takes the providers in the constructor's order and only calls the constructor.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashManager> dashManagerProvider) {
    return new DashboardFragment_MembersInjector(paperTrailManagerProvider, dashManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Rejects a null fragment before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The PapertrailManager provider fills the base-class field; DashManager is this class's own.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * Sets dashManager alone, with no null check on the instance.
   */
  public static void injectDashManager(
      DashboardFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
