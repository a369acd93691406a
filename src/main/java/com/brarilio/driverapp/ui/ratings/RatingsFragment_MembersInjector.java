/*
 * Fills the injected fields of a RatingsFragment from three providers. injectMembers first rejects
 * a null fragment, then hands the base fragment's field to BaseDasherFragment_MembersInjector, and
 * finally sets presenter and experimentManager from their providers. injectExperimentManager sets
 * only that one field.
 */
package com.brarilio.driverapp.ui.ratings;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingsFragment_MembersInjector
    implements MembersInjector<RatingsFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<RatingsContract.Presenter> presenterProvider;
  private final Provider<ExperimentManager> experimentManagerProvider;

  public RatingsFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<RatingsContract.Presenter> presenterProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<RatingsFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<RatingsContract.Presenter> presenterProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new RatingsFragment_MembersInjector(
        paperTrailManagerProvider, presenterProvider, experimentManagerProvider);
  }

  @Override
  public void injectMembers(RatingsFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is filled before this class's own fields. Each get call returns
    // whatever instance its provider supplies, whether new or shared.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectExperimentManager(
      RatingsFragment instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }
}
