/*
 * Supplies the experimentManager field of a CurrentDashPayViewHolder from a Provider, either
 * through injectMembers on an instance or through the static injectExperimentManager.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import com.brarilio.driverapp.managers.ExperimentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentDashPayViewHolder_MembersInjector
    implements MembersInjector<CurrentDashPayViewHolder> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  public CurrentDashPayViewHolder_MembersInjector(
      Provider<ExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<CurrentDashPayViewHolder> create(
      Provider<ExperimentManager> experimentManagerProvider) {
    return new CurrentDashPayViewHolder_MembersInjector(experimentManagerProvider);
  }

  @Override
  public void injectMembers(CurrentDashPayViewHolder instance) {
    // A null instance is rejected with an explicit NullPointerException before anything is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.experimentManager = experimentManagerProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but skips the null check, so a null instance fails
   * on the field write instead.
   */
  public static void injectExperimentManager(
      CurrentDashPayViewHolder instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }
}
