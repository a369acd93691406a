/*
 * Fills FixedPayInfoView's two injected fields for Dagger. The constructor and create only store
 * the providers. Each injectMembers call takes a value from each provider, so whether instances
 * are shared depends on how each provider is scoped. The static inject methods set one field at a
 * time from a given provider.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import com.brarilio.driverapp.managers.ExperimentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedPayInfoView_MembersInjector implements MembersInjector<FixedPayInfoView> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider;

  public FixedPayInfoView_MembersInjector(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.acceptDeclineUIStateCalculatorProvider = acceptDeclineUIStateCalculatorProvider;
  }

  public static MembersInjector<FixedPayInfoView> create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider) {
    return new FixedPayInfoView_MembersInjector(
        experimentManagerProvider, acceptDeclineUIStateCalculatorProvider);
  }

  @Override
  public void injectMembers(FixedPayInfoView instance) {
    // A null instance fails here with a named message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.experimentManager = experimentManagerProvider.get();
    instance.acceptDeclineUIStateCalculator = acceptDeclineUIStateCalculatorProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check, so a null instance fails on the
   * field assignment.
   */
  public static void injectExperimentManager(
      FixedPayInfoView instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectAcceptDeclineUIStateCalculator(
      FixedPayInfoView instance,
      Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider) {
    instance.acceptDeclineUIStateCalculator = acceptDeclineUIStateCalculatorProvider.get();
  }
}
