/*
 * Fills the two @Inject fields of ForceAssignDeliveryToDasher from Dagger Providers. injectMembers
 * sets both fields in one call, and each static inject method sets a single field. Every
 * assignment writes a package-private field directly.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.managers.DashManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceAssignDeliveryToDasher_MembersInjector implements MembersInjector<ForceAssignDeliveryToDasher> {
  private final Provider<AuthApi> authApiProvider;
  private final Provider<DashManager> dashManagerProvider;

  public ForceAssignDeliveryToDasher_MembersInjector(Provider<AuthApi> authApiProvider, Provider<DashManager> dashManagerProvider) {  
    this.authApiProvider = authApiProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * Static factory that wraps the same two Providers; it gives the same result as calling the
   * constructor.
   */
  public static MembersInjector<ForceAssignDeliveryToDasher> create(Provider<AuthApi> authApiProvider, Provider<DashManager> dashManagerProvider) {  
    return new ForceAssignDeliveryToDasher_MembersInjector(authApiProvider, dashManagerProvider);
  }

  @Override
  @SuppressWarnings("all")
  public void injectMembers(ForceAssignDeliveryToDasher instance) {  
    // A null target is rejected before either Provider.get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.authApi = authApiProvider.get();
    instance.dashManager = dashManagerProvider.get();

  }

  /**
   * Neither static setter checks for null, so a null instance throws NullPointerException at the
   * field write.
   */
  @SuppressWarnings("all")
  public static void injectAuthApi(ForceAssignDeliveryToDasher instance, Provider<AuthApi> authApiProvider) {  
    instance.authApi = authApiProvider.get();
  }

  @SuppressWarnings("all")
  public static void injectDashManager(ForceAssignDeliveryToDasher instance, Provider<DashManager> dashManagerProvider) {  
    instance.dashManager = dashManagerProvider.get();
  }
}
