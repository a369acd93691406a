/*
 * Builds a MilestoneCelebrationPresenter on each get call. It takes a DasherApi and a DashManager
 * from their providers, passes them to the constructor, and runs the stored members injector on
 * the new instance before returning it. create is a static shortcut for the constructor.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.milestone;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.managers.DashManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MilestoneCelebrationPresenter_Factory implements Factory<MilestoneCelebrationPresenter> {
  /**
   * Applied after construction, for any field or method injection the presenter or its
   * superclasses declare.
   */
  private final MembersInjector<MilestoneCelebrationPresenter> milestoneCelebrationPresenterMembersInjector;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DashManager> dashManagerProvider;

  public MilestoneCelebrationPresenter_Factory(
      MembersInjector<MilestoneCelebrationPresenter> milestoneCelebrationPresenterMembersInjector,
      Provider<DasherApi> dasherApiProvider,
      Provider<DashManager> dashManagerProvider) {
    this.milestoneCelebrationPresenterMembersInjector = milestoneCelebrationPresenterMembersInjector;
    this.dasherApiProvider = dasherApiProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  @Override
  public MilestoneCelebrationPresenter get() {
    // MembersInjectors.injectMembers returns the instance it injected, so get hands back the
    // presenter built on the next line.
    return MembersInjectors.injectMembers(
        milestoneCelebrationPresenterMembersInjector,
        new MilestoneCelebrationPresenter(dasherApiProvider.get(), dashManagerProvider.get()));
  }

  public static Factory<MilestoneCelebrationPresenter> create(
      MembersInjector<MilestoneCelebrationPresenter> milestoneCelebrationPresenterMembersInjector,
      Provider<DasherApi> dasherApiProvider,
      Provider<DashManager> dashManagerProvider) {
    return new MilestoneCelebrationPresenter_Factory(
        milestoneCelebrationPresenterMembersInjector, dasherApiProvider, dashManagerProvider);
  }
}
