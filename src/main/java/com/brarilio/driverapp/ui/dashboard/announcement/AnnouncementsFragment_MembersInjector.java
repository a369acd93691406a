/*
 * Fills the injected fields of AnnouncementsFragment from two providers. The field inherited from
 * BaseDasherFragment is set through that class's own injector helper, and then the presenter field
 * is set directly. The static helper sets only the presenter, for callers that inject the base
 * fields some other way.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementsFragment_MembersInjector implements MembersInjector<AnnouncementsFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<AnnouncementsPresenter> announcementsPresenterProvider;

  /**
   * Only stores the providers. No dependency is obtained until injectMembers runs.
   */
  public AnnouncementsFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<AnnouncementsPresenter> announcementsPresenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.announcementsPresenterProvider = announcementsPresenterProvider;
  }

  public static MembersInjector<AnnouncementsFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<AnnouncementsPresenter> announcementsPresenterProvider) {
    return new AnnouncementsFragment_MembersInjector(
        paperTrailManagerProvider, announcementsPresenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementsFragment instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first and the subclass field after, the same order the class
    // hierarchy runs in.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // get() is called on each injection, so whether fragments share one presenter depends on how
    // the provider is scoped.
    instance.announcementsPresenter = announcementsPresenterProvider.get();
  }

  public static void injectAnnouncementsPresenter(AnnouncementsFragment instance,
      Provider<AnnouncementsPresenter> announcementsPresenterProvider) {
    instance.announcementsPresenter = announcementsPresenterProvider.get();
  }
}
