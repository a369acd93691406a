/*
 * Dagger members injector for RefreshAuthTokenJob. It holds one provider for each of the job's
 * four package-private @Inject fields: the auth API, papertrailManager, credentialsManager and the
 * event bus. injectMembers sets all four fields in one call. Each static inject method sets a
 * single field from a provider that the caller passes in. Being in the same package as the job is
 * what gives it write access to those fields.
 */
package com.brarilio.driverapp.jobs.authentication;

import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.CredentialsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshAuthTokenJob_MembersInjector
    implements MembersInjector<RefreshAuthTokenJob> {
  /**
   * Each provider is asked for a value again on every injection. Whether two jobs share an
   * instance therefore depends on the provider's scope, not on this class.
   */
  private final Provider<AuthApi> authApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<CredentialsManager> credentialsManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * The constructor only stores the providers. No provider is called until injection actually
   * runs.
   */
  public RefreshAuthTokenJob_MembersInjector(
      Provider<AuthApi> authApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.authApiProvider = authApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Static factory that behaves the same as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<RefreshAuthTokenJob> create(
      Provider<AuthApi> authApiProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new RefreshAuthTokenJob_MembersInjector(
        authApiProvider,
        papertrailManagerProvider,
        credentialsManagerProvider,
        mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(RefreshAuthTokenJob instance) {
    // A null target fails with an explicit NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order authApi, papertrailManager, credentialsManager,
    // mainThreadEventBus. If one provider throws, the fields after it stay null.
    instance.authApi = authApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.credentialsManager = credentialsManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * The single-field setters below do no null check on instance, so a null target fails on the
   * field write itself.
   */
  public static void injectAuthApi(
      RefreshAuthTokenJob instance, Provider<AuthApi> authApiProvider) {
    instance.authApi = authApiProvider.get();
  }

  public static void injectPapertrailManager(
      RefreshAuthTokenJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectCredentialsManager(
      RefreshAuthTokenJob instance, Provider<CredentialsManager> credentialsManagerProvider) {
    instance.credentialsManager = credentialsManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      RefreshAuthTokenJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
