/*
 * Produces AnnouncementsPresenter instances for Dagger in two steps. The constructor receives an
 * announcement manager, a referral manager and a resource provider, each taken from its provider.
 * The members injector then sets any injected fields or methods on the new object. Each call to
 * get builds a fresh presenter, and create is a static shortcut to the constructor.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.managers.AnnouncementManager;
import com.brarilio.driverapp.managers.ReferralManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnnouncementsPresenter_Factory implements Factory<AnnouncementsPresenter> {
  /**
   * Runs after construction, so members it sets are not yet available inside the
   * AnnouncementsPresenter constructor.
   */
  private final MembersInjector<AnnouncementsPresenter> announcementsPresenterMembersInjector;
  private final Provider<AnnouncementManager> announcementManagerProvider;
  private final Provider<ReferralManager> referralManagerProvider;
  private final Provider<ResourceProvider> resourceProvider;

  public AnnouncementsPresenter_Factory(
      MembersInjector<AnnouncementsPresenter> announcementsPresenterMembersInjector,
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<ReferralManager> referralManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.announcementsPresenterMembersInjector = announcementsPresenterMembersInjector;
    this.announcementManagerProvider = announcementManagerProvider;
    this.referralManagerProvider = referralManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AnnouncementsPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new presenter and returns that
    // same instance, so the caller receives a presenter with both constructor and member
    // dependencies in place.
    return MembersInjectors.injectMembers(
        announcementsPresenterMembersInjector,
        new AnnouncementsPresenter(
            announcementManagerProvider.get(),
            referralManagerProvider.get(),
            resourceProvider.get()));
  }

  public static Factory<AnnouncementsPresenter> create(
      MembersInjector<AnnouncementsPresenter> announcementsPresenterMembersInjector,
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<ReferralManager> referralManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // The arguments go through in the constructor's order. The provider types all differ, so
    // swapping two of them fails to compile.
    return new AnnouncementsPresenter_Factory(announcementsPresenterMembersInjector, announcementManagerProvider, referralManagerProvider, resourceProvider);
  }
}
