/*
 * Dagger factory for DashBoardHeaderPresenter that combines constructor injection with member
 * injection. get builds the presenter from a ReferralManager and a ResourceProvider, then passes
 * it through the members injector so that its @Inject fields are set before it is returned. create
 * only wraps the constructor.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.managers.ReferralManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashBoardHeaderPresenter_Factory implements Factory<DashBoardHeaderPresenter> {
  private final MembersInjector<DashBoardHeaderPresenter> dashBoardHeaderPresenterMembersInjector;

  private final Provider<ReferralManager> referralManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DashBoardHeaderPresenter_Factory(
      MembersInjector<DashBoardHeaderPresenter> dashBoardHeaderPresenterMembersInjector,
      Provider<ReferralManager> referralManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.dashBoardHeaderPresenterMembersInjector = dashBoardHeaderPresenterMembersInjector;
    this.referralManagerProvider = referralManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * MembersInjectors.injectMembers returns the same instance after injecting it, so the caller
   * receives a fully injected presenter. The constructor arguments are drawn from the providers on
   * every call, so each call yields a new presenter.
   */
  @Override
  public DashBoardHeaderPresenter get() {
    return MembersInjectors.injectMembers(
        dashBoardHeaderPresenterMembersInjector,
        new DashBoardHeaderPresenter(referralManagerProvider.get(), resourceProvider.get()));
  }

  public static Factory<DashBoardHeaderPresenter> create(
      MembersInjector<DashBoardHeaderPresenter> dashBoardHeaderPresenterMembersInjector,
      Provider<ReferralManager> referralManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DashBoardHeaderPresenter_Factory(
        dashBoardHeaderPresenterMembersInjector, referralManagerProvider, resourceProvider);
  }
}
