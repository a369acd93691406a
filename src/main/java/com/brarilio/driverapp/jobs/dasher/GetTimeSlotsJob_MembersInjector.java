/*
 * Fills the six injected fields of a GetTimeSlotsJob from Dagger Provider objects. The constructor
 * and create only store the providers. injectMembers rejects a null job, then calls get() on each
 * provider and assigns the result, while each static inject method does the same for one field.
 * Nothing is fetched until injection, so a job receives what each provider yields at that moment.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTimeSlotsJob_MembersInjector implements MembersInjector<GetTimeSlotsJob> {
  /**
   * Each provider is held as given and only asked for a value during injection, so this injector
   * can fill many jobs.
   */
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<TimeSlotManager> timeSlotManagerProvider;

  public GetTimeSlotsJob_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherApi> dasherApiProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<DasherPreferencesManager> dasherPreferencesManagerProvider, Provider<StartingPointManager> startingPointManagerProvider, Provider<TimeSlotManager> timeSlotManagerProvider) {  
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.timeSlotManagerProvider = timeSlotManagerProvider;
  }

  /**
   * Same result as calling the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<GetTimeSlotsJob> create(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherApi> dasherApiProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<DasherPreferencesManager> dasherPreferencesManagerProvider, Provider<StartingPointManager> startingPointManagerProvider, Provider<TimeSlotManager> timeSlotManagerProvider) {  
      return new GetTimeSlotsJob_MembersInjector(mainThreadEventBusProvider, dasherApiProvider, papertrailManagerProvider, dasherPreferencesManagerProvider, startingPointManagerProvider, timeSlotManagerProvider);
  }

  @Override
  public void injectMembers(GetTimeSlotsJob instance) {
    // Checked first, so a null job throws with this message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one after another; if a provider throws, the fields after it keep their
    // previous values.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dasherApi = dasherApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
    instance.timeSlotManager = timeSlotManagerProvider.get();
  }

  /**
   * The single-field setters have no null check; a null instance throws a plain
   * NullPointerException at the assignment.
   */
  public static void injectMainThreadEventBus(GetTimeSlotsJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDasherApi(GetTimeSlotsJob instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectPapertrailManager(GetTimeSlotsJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectDasherPreferencesManager(GetTimeSlotsJob instance, Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }

  public static void injectStartingPointManager(GetTimeSlotsJob instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Like the other setters, this asks the provider once per call.
   */
  public static void injectTimeSlotManager(GetTimeSlotsJob instance, Provider<TimeSlotManager> timeSlotManagerProvider) {
    instance.timeSlotManager = timeSlotManagerProvider.get();
  }
}
