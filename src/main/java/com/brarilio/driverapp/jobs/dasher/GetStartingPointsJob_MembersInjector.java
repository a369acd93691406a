/*
 * Fills the four injected fields of a GetStartingPointsJob from Dagger Provider objects. The
 * constructor and create both only store the providers; nothing is fetched until injection.
 * injectMembers assigns every field in one pass, and each static inject method sets just one
 * field. Each assignment calls get() at that moment, so what a job receives is whatever its
 * provider yields when injection runs.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStartingPointsJob_MembersInjector implements MembersInjector<GetStartingPointsJob> {
  /**
   * The providers are kept as given and asked only during injection, so one injector can fill any
   * number of job instances.
   */
  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  public GetStartingPointsJob_MembersInjector(Provider<StartingPointManager> startingPointManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherApi> dasherApiProvider, Provider<PapertrailManager> papertrailManagerProvider) {  
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * Same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<GetStartingPointsJob> create(Provider<StartingPointManager> startingPointManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherApi> dasherApiProvider, Provider<PapertrailManager> papertrailManagerProvider) {  
      return new GetStartingPointsJob_MembersInjector(startingPointManagerProvider, mainThreadEventBusProvider, dasherApiProvider, papertrailManagerProvider);
  }

  @Override
  public void injectMembers(GetStartingPointsJob instance) {
    // Checked before any provider is asked, so a null job fails with this message and no get()
    // call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order; a provider that throws leaves the fields after it unset.
    instance.startingPointManager = startingPointManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dasherApi = dasherApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * These single-field setters skip the null check, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectStartingPointManager(GetStartingPointsJob instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  public static void injectMainThreadEventBus(GetStartingPointsJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDasherApi(GetStartingPointsJob instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectPapertrailManager(GetStartingPointsJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
