/*
 * Fills the four @Inject fields of a DeleteDashConfirmationDialog from Dagger providers.
 * injectMembers rejects a null target, then takes a value from each provider in turn: dash
 * manager, event bus, job manager, then starting point manager. The static per-field methods set
 * one field alone from a given provider and skip the null check.
 */
package com.brarilio.driverapp.ui.onDash.common;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteDashConfirmationDialog_MembersInjector
    implements MembersInjector<DeleteDashConfirmationDialog> {
  /**
   * Providers are held rather than values, so each injectMembers call asks every provider again; a
   * dialog injected twice receives whatever the providers return at that moment.
   */
  private final Provider<DashManager> dashManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  public DeleteDashConfirmationDialog_MembersInjector(
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    this.dashManagerProvider = dashManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  public static MembersInjector<DeleteDashConfirmationDialog> create(
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    return new DeleteDashConfirmationDialog_MembersInjector(
        dashManagerProvider,
        mainThreadEventBusProvider,
        jobManagerProvider,
        startingPointManagerProvider);
  }

  @Override
  public void injectMembers(DeleteDashConfirmationDialog instance) {
    // A null target fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order matters only if a provider has side effects, because the dialog reads
    // none of these fields until injection returns.
    instance.dashManager = dashManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * No null check here, unlike injectMembers.
   */
  public static void injectDashManager(
      DeleteDashConfirmationDialog instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      DeleteDashConfirmationDialog instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectJobManager(
      DeleteDashConfirmationDialog instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectStartingPointManager(
      DeleteDashConfirmationDialog instance,
      Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
