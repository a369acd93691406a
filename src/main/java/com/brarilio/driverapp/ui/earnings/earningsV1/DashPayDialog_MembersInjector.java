/*
 * Sets the experimentManager field of a DashPayDialog from a provider; this is the only member it
 * injects. injectMembers rejects a null dialog with NullPointerException before touching it, and
 * asks the provider for a value on each call. The static injectExperimentManager does the same
 * assignment without the null check.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.managers.ExperimentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashPayDialog_MembersInjector implements MembersInjector<DashPayDialog> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  public DashPayDialog_MembersInjector(Provider<ExperimentManager> experimentManagerProvider) {  
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<DashPayDialog> create(
      Provider<ExperimentManager> experimentManagerProvider) {  
    return new DashPayDialog_MembersInjector(experimentManagerProvider);
  }

  @Override
  public void injectMembers(DashPayDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectExperimentManager(
      DashPayDialog instance, Provider<ExperimentManager> experimentManagerProvider) {  
    instance.experimentManager = experimentManagerProvider.get();
  }
}
