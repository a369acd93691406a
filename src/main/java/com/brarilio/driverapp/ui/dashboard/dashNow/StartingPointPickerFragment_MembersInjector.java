/*
 * Fills an existing StartingPointPickerFragment with its dependencies. injectMembers rejects null,
 * sets the base-class PapertrailManager through BaseDasherFragment's injector, and then sets the
 * two manager fields. The static helpers set a single field each, for callers that need only one.
 * Providers are stored at construction, and get() is called on them at injection time.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartingPointPickerFragment_MembersInjector
    implements MembersInjector<StartingPointPickerFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<TimeSlotManager> timeSlotManagerProvider;

  public StartingPointPickerFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<TimeSlotManager> timeSlotManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.timeSlotManagerProvider = timeSlotManagerProvider;
  }

  public static MembersInjector<StartingPointPickerFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<TimeSlotManager> timeSlotManagerProvider) {
    return new StartingPointPickerFragment_MembersInjector(
        paperTrailManagerProvider, startingPointManagerProvider, timeSlotManagerProvider);
  }

  @Override
  public void injectMembers(StartingPointPickerFragment instance) {
    // A null fragment fails here with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    // Each injectMembers call asks the provider again, so whether two fragments share a manager is
    // up to the provider.
    instance.startingPointManager = startingPointManagerProvider.get();
    instance.timeSlotManager = timeSlotManagerProvider.get();
  }

  /**
   * Sets only startingPointManager and leaves the other fields alone. Unlike injectMembers, it has
   * no null check on the instance.
   */
  public static void injectStartingPointManager(
      StartingPointPickerFragment instance,
      Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Like injectStartingPointManager, it sets a single field, timeSlotManager.
   */
  public static void injectTimeSlotManager(
      StartingPointPickerFragment instance, Provider<TimeSlotManager> timeSlotManagerProvider) {
    instance.timeSlotManager = timeSlotManagerProvider.get();
  }
}
