/*
 * Assigns the two injected fields of the registration service from providers, either together
 * through injectMembers or one at a time through the static helpers. It sits in the service's
 * package because those fields are package-private. Each assignment calls get() on its provider at
 * that moment, so whether an instance is shared depends on how the provider is bound.
 */
package com.brarilio.driverapp.services;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.PushRegistrator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMRegistrationService_MembersInjector implements MembersInjector<FCMRegistrationService> {
  private final Provider<PushRegistrator> pushRegistratorProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public FCMRegistrationService_MembersInjector(
      Provider<PushRegistrator> pushRegistratorProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    this.pushRegistratorProvider = pushRegistratorProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  public static MembersInjector<FCMRegistrationService> create(
      Provider<PushRegistrator> pushRegistratorProvider,
      Provider<PapertrailManager> papertrailManagerProvider) {
    return new FCMRegistrationService_MembersInjector(
        pushRegistratorProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(FCMRegistrationService instance) {
    // A null target is rejected up front instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushRegistrator = pushRegistratorProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * Sets a single field without the null check that injectMembers performs.
   */
  public static void injectPushRegistrator(
      FCMRegistrationService instance, Provider<PushRegistrator> pushRegistratorProvider) {
    instance.pushRegistrator = pushRegistratorProvider.get();
  }

  public static void injectPapertrailManager(
      FCMRegistrationService instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
