/*
 * Dagger members injector that sets TimeSlotComparator's startingPointManager field from a
 * provider. The instance method rejects null; the static helper fills the field of an instance it
 * is given.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSlotComparator_MembersInjector
    implements MembersInjector<TimeSlotComparator> {
  private final Provider<StartingPointManager> startingPointManagerProvider;

  public TimeSlotComparator_MembersInjector(
      Provider<StartingPointManager> startingPointManagerProvider) {
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  public static MembersInjector<TimeSlotComparator> create(
      Provider<StartingPointManager> startingPointManagerProvider) {
    return new TimeSlotComparator_MembersInjector(startingPointManagerProvider);
  }

  @Override
  public void injectMembers(TimeSlotComparator instance) {
    // The null check only guards this path; injectStartingPointManager below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Resolves the provider on each call, so each comparator gets whatever instance the provider
   * hands out at that moment.
   */
  public static void injectStartingPointManager(
      TimeSlotComparator instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
