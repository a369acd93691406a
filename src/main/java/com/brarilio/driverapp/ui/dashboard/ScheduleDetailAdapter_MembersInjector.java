/*
 * Supplies a ScheduleDetailAdapter's startingPointManager field from a provider held since
 * construction, under Dagger's MembersInjector contract. injectMembers rejects a null adapter
 * first, while the static injectStartingPointManager sets the field with no such check.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailAdapter_MembersInjector implements MembersInjector<ScheduleDetailAdapter> {
  private final Provider<StartingPointManager> startingPointManagerProvider;

  public ScheduleDetailAdapter_MembersInjector(
      Provider<StartingPointManager> startingPointManagerProvider) {
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  public static MembersInjector<ScheduleDetailAdapter> create(
      Provider<StartingPointManager> startingPointManagerProvider) {
    return new ScheduleDetailAdapter_MembersInjector(startingPointManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether adapters share one manager depends on the
    // binding's scope.
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  public static void injectStartingPointManager(
      ScheduleDetailAdapter instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
