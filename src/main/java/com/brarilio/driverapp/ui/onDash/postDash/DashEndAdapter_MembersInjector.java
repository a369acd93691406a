/*
 * Fills the startingPointManager field of a DashEndAdapter from a Provider, through injectMembers
 * or through the static injectStartingPointManager. Each call takes a fresh get() from the
 * provider, so whether the manager is new or shared depends on the provider's binding.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashEndAdapter_MembersInjector implements MembersInjector<DashEndAdapter> {
  private final Provider<StartingPointManager> startingPointManagerProvider;

  public DashEndAdapter_MembersInjector(
      Provider<StartingPointManager> startingPointManagerProvider) {
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  public static MembersInjector<DashEndAdapter> create(
      Provider<StartingPointManager> startingPointManagerProvider) {
    return new DashEndAdapter_MembersInjector(startingPointManagerProvider);
  }

  @Override
  public void injectMembers(DashEndAdapter instance) {
    // A null instance throws a NullPointerException before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers without the null check, so a null instance fails on
   * the field write.
   */
  public static void injectStartingPointManager(
      DashEndAdapter instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
