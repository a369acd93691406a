/*
 * Dagger members injector that fills the three package-private @Inject fields of
 * CheckAppVersionJob from providers it holds since construction. injectMembers sets all three
 * fields in one call. The static inject methods each set a single field from a provider that the
 * caller passes in. The injector sits in the job's package so it can write those fields directly.
 */
package com.brarilio.driverapp.jobs.authentication;

import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckAppVersionJob_MembersInjector
    implements MembersInjector<CheckAppVersionJob> {
  /**
   * There is one provider for each injected field. get() is called again on every injection, so
   * whether jobs share an instance depends on how each provider is scoped.
   */
  private final Provider<AuthApi> authApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public CheckAppVersionJob_MembersInjector(
      Provider<AuthApi> authApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.authApiProvider = authApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Static factory that behaves the same as calling the constructor with the same three providers.
   */
  public static MembersInjector<CheckAppVersionJob> create(
      Provider<AuthApi> authApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new CheckAppVersionJob_MembersInjector(
        authApiProvider, papertrailManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(CheckAppVersionJob instance) {
    // A null target fails at once with an explicit NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order authApi, papertrailManager, mainThreadEventBus. If a provider
    // throws, the fields after it stay unset.
    instance.authApi = authApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * These single-field setters skip the null check that injectMembers performs, so a null instance
   * fails on the field write.
   */
  public static void injectAuthApi(CheckAppVersionJob instance, Provider<AuthApi> authApiProvider) {
    instance.authApi = authApiProvider.get();
  }

  public static void injectPapertrailManager(
      CheckAppVersionJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      CheckAppVersionJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
