/*
 * Sets the dashManager field of a DashSummaryViewModel from a Provider. This happens either
 * through an injector instance built by create or through the static injectDashManager helper. The
 * provider is asked on every injection, so each call stores whatever it returns at that moment.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import com.brarilio.driverapp.managers.DashManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashSummaryViewModel_MembersInjector implements MembersInjector<DashSummaryViewModel> {
  private final Provider<DashManager> dashManagerProvider;

  public DashSummaryViewModel_MembersInjector(Provider<DashManager> dashManagerProvider) {
    this.dashManagerProvider = dashManagerProvider;
  }

  public static MembersInjector<DashSummaryViewModel> create(Provider<DashManager> dashManagerProvider) {
    return new DashSummaryViewModel_MembersInjector(dashManagerProvider);
  }

  @Override
  public void injectMembers(DashSummaryViewModel instance) {
    // A null target is rejected here with a clear message. The static helper has no such check and
    // would fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectDashManager(DashSummaryViewModel instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
