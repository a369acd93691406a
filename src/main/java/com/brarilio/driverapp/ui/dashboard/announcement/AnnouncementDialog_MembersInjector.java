/*
 * Sets the dialog's papertrailManager field from a Provider, calling get() once for each
 * injection. injectMembers rejects a null instance with a NullPointerException; the static
 * injectPapertrailManager assigns the field without that check.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementDialog_MembersInjector implements MembersInjector<AnnouncementDialog> {
  private final Provider<PapertrailManager> papertrailManagerProvider;
  @SuppressWarnings("unchecked")
  public AnnouncementDialog_MembersInjector(
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  public static MembersInjector<AnnouncementDialog> create(
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new AnnouncementDialog_MembersInjector(papertrailManagerProvider);
  }

  @Override
  public void injectMembers(AnnouncementDialog instance) {
    // Checking null here makes the failure name its cause instead of surfacing later at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectPapertrailManager(
      AnnouncementDialog instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
