/*
 * Fills the order fragment's injected fields from two providers. One is the provider the base
 * fragment declares, delegated to the base class's injector; the other supplies the experiment
 * manager. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs.
 */
package com.brarilio.driverapp.ui.onDash.inTransit;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnAOrderFragment_MembersInjector implements MembersInjector<OnAOrderFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<ExperimentManager> experimentManagerProvider;

  public OnAOrderFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<OnAOrderFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new OnAOrderFragment_MembersInjector(
        paperTrailManagerProvider, experimentManagerProvider);
  }

  @Override
  public void injectMembers(OnAOrderFragment instance) {
    // A null fragment is rejected up front. Otherwise base-class fields are injected before this
    // class's own field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.experimentManager = experimentManagerProvider.get();
  }

  /**
   * Sets only the experiment manager, fetching a value from the provider on each call.
   */
  public static void injectExperimentManager(
      OnAOrderFragment instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }
}
