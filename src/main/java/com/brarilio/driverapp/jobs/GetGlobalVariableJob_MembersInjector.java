/*
 * Sets the three @Inject fields of GetGlobalVariableJob from Dagger Providers. injectMembers sets
 * all three, and each static inject method sets one. Each assignment calls Provider.get() when it
 * runs and writes the package-private field directly.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.api.GlobalVariableApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.GlobalVariableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGlobalVariableJob_MembersInjector implements MembersInjector<GetGlobalVariableJob> {
  /**
   * One Provider per injected field. The constructor and create take them in this order.
   */
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<GlobalVariableApi> globalVariableApiProvider;

  public GetGlobalVariableJob_MembersInjector(Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<GlobalVariableApi> globalVariableApiProvider) {  
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.globalVariableApiProvider = globalVariableApiProvider;
  }

  /**
   * Static factory that wraps the three Providers; it gives the same result as calling the
   * constructor.
   */
  public static MembersInjector<GetGlobalVariableJob> create(Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<GlobalVariableApi> globalVariableApiProvider) {  
    return new GetGlobalVariableJob_MembersInjector(globalVariableManagerProvider, mainThreadEventBusProvider, globalVariableApiProvider);
  }

  @Override
  @SuppressWarnings("all")
  public void injectMembers(GetGlobalVariableJob instance) {  
    // A null target is rejected before any Provider.get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The three fields are independent of each other, so the order of assignment does not matter.
    instance.globalVariableManager = globalVariableManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.globalVariableApi = globalVariableApiProvider.get();

  }

  /**
   * The single-field setters do not check for null, so a null instance throws NullPointerException
   * at the field write.
   */
  @SuppressWarnings("all")
  public static void injectGlobalVariableManager(GetGlobalVariableJob instance, Provider<GlobalVariableManager> globalVariableManagerProvider) {  
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  @SuppressWarnings("all")
  public static void injectMainThreadEventBus(GetGlobalVariableJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {  
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  @SuppressWarnings("all")
  public static void injectGlobalVariableApi(GetGlobalVariableJob instance, Provider<GlobalVariableApi> globalVariableApiProvider) {  
    instance.globalVariableApi = globalVariableApiProvider.get();
  }
}
