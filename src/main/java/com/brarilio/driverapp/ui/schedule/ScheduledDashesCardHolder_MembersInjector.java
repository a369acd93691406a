/*
 * Fills three injected fields of ScheduledDashesCardHolder from providers: the event bus, the job
 * manager and the starting-point manager. injectMembers rejects a null holder, then sets each
 * field from its provider's current value. The static inject methods set one field each and skip
 * the null check.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledDashesCardHolder_MembersInjector
    implements MembersInjector<ScheduledDashesCardHolder> {
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<StartingPointManager> startingPointManagerProvider;
  public ScheduledDashesCardHolder_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<JobManager> jobManagerProvider, Provider<StartingPointManager> startingPointManagerProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  @Override
  public void injectMembers(ScheduledDashesCardHolder instance) {
    // Fails fast with a message naming the cause instead of a bare field-access
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Returns a new injector over the given providers; nothing is cached here.
   */
  public static MembersInjector<ScheduledDashesCardHolder> create(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<JobManager> jobManagerProvider, Provider<StartingPointManager> startingPointManagerProvider) {
    return new ScheduledDashesCardHolder_MembersInjector(mainThreadEventBusProvider, jobManagerProvider, startingPointManagerProvider);
  }

  /**
   * Sets a single field without the null check, so a null holder fails on the assignment itself.
   */
  public static void injectMainThreadEventBus(ScheduledDashesCardHolder instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectJobManager(ScheduledDashesCardHolder instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectStartingPointManager(ScheduledDashesCardHolder instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
