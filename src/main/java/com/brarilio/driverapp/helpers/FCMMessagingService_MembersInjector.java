/*
 * Fills the two injected fields of FCMMessagingService from their providers. injectMembers sets
 * both, and the static helpers set one field each.
 */
package com.brarilio.driverapp.helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMMessagingService_MembersInjector
    implements MembersInjector<FCMMessagingService> {
  private final Provider<PapertrailManager> papertrailManagerProvider;
  private final Provider<PushMessageHandler> pushMessageHandlerProvider;
  /**
   * Only stores the providers; values are fetched when a member is injected.
   */
  public FCMMessagingService_MembersInjector(
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<PushMessageHandler> pushMessageHandlerProvider) {
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.pushMessageHandlerProvider = pushMessageHandlerProvider;
  }
  public static MembersInjector<FCMMessagingService> create(
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<PushMessageHandler> pushMessageHandlerProvider) {
    return new FCMMessagingService_MembersInjector(
        papertrailManagerProvider, pushMessageHandlerProvider);
  }
  @Override
  public void injectMembers(FCMMessagingService instance) {
    // A null target is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private and in the same package as the
    // service.
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.pushMessageHandler = pushMessageHandlerProvider.get();
  }
  /**
   * Sets only papertrailManager on the given instance, with no null check on it.
   */
  public static void injectPapertrailManager(
      FCMMessagingService instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
  /**
   * Sets only pushMessageHandler on the given instance, with no null check on it.
   */
  public static void injectPushMessageHandler(
      FCMMessagingService instance,
      Provider<PushMessageHandler> pushMessageHandlerProvider) {
    instance.pushMessageHandler = pushMessageHandlerProvider.get();
  }
}
