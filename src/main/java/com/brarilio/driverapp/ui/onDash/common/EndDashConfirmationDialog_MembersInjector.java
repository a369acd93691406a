/*
 * Fills the six injected dependency fields of an EndDashConfirmationDialog from providers supplied
 * by the dependency graph. The providers are captured once, either by the constructor or through
 * create. Each call to injectMembers then pulls a value from every provider and writes it straight
 * into the dialog's package-visible fields. The static inject methods do the same for a single
 * field, so a caller can set one dependency without building an injector.
 */
package com.brarilio.driverapp.ui.onDash.common;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndDashConfirmationDialog_MembersInjector
    implements MembersInjector<EndDashConfirmationDialog> {
  /**
   * There is one provider per injected field. They are final and only ever read, so one injector
   * instance can be reused for many dialogs.
   */
  private final Provider<DashManager> dashManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  public EndDashConfirmationDialog_MembersInjector(
      Provider<DashManager> dashManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    this.dashManagerProvider = dashManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it adds no caching or checks, so each call
   * returns a new injector over the same providers.
   */
  public static MembersInjector<EndDashConfirmationDialog> create(
      Provider<DashManager> dashManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    return new EndDashConfirmationDialog_MembersInjector(
        dashManagerProvider,
        experimentManagerProvider,
        mainThreadEventBusProvider,
        jobManagerProvider,
        papertrailManagerProvider,
        startingPointManagerProvider);
  }

  @Override
  public void injectMembers(EndDashConfirmationDialog instance) {
    // A null target is rejected before any provider is asked for a value, so a failed call never
    // queries a provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called again on every injection, so whether two dialogs share a manager
    // depends on the provider's scope, not on this class. Fields are assigned in declaration
    // order; if one get throws, the fields before it stay set and the ones after keep their old
    // values.
    instance.dashManager = dashManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Sets only this one field and has no null check, so a null instance fails with a
   * NullPointerException at the assignment.
   */
  public static void injectDashManager(
      EndDashConfirmationDialog instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectExperimentManager(
      EndDashConfirmationDialog instance,
      Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      EndDashConfirmationDialog instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectJobManager(
      EndDashConfirmationDialog instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectPapertrailManager(
      EndDashConfirmationDialog instance,
      Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectStartingPointManager(
      EndDashConfirmationDialog instance,
      Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
