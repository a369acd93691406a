/*
 * Fills the two injected fields of FCMInstanceIDListenerService from their providers.
 * injectMembers sets both at once, and the static helpers set one field each.
 */
package com.brarilio.driverapp.helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMInstanceIDListenerService_MembersInjector
    implements MembersInjector<FCMInstanceIDListenerService> {
  private final Provider<PapertrailManager> papertrailManagerProvider;
  private final Provider<PushRegistrator> pushRegistratorProvider;
  /**
   * Only stores the providers; values are fetched when a member is injected.
   */
  public FCMInstanceIDListenerService_MembersInjector(
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<PushRegistrator> pushRegistratorProvider) {
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.pushRegistratorProvider = pushRegistratorProvider;
  }
  public static MembersInjector<FCMInstanceIDListenerService> create(
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<PushRegistrator> pushRegistratorProvider) {
    return new FCMInstanceIDListenerService_MembersInjector(
        papertrailManagerProvider, pushRegistratorProvider);
  }
  @Override
  public void injectMembers(FCMInstanceIDListenerService instance) {
    // A null target is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private and in the same package as the
    // service.
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.pushRegistrator = pushRegistratorProvider.get();
  }
  /**
   * Sets only papertrailManager on the given instance, with no null check on it.
   */
  public static void injectPapertrailManager(
      FCMInstanceIDListenerService instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
  /**
   * Sets only pushRegistrator on the given instance, with no null check on it.
   */
  public static void injectPushRegistrator(
      FCMInstanceIDListenerService instance,
      Provider<PushRegistrator> pushRegistratorProvider) {
    instance.pushRegistrator = pushRegistratorProvider.get();
  }
}
