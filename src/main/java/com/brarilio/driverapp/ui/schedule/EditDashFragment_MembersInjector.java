/*
 * Fills an EditDashFragment's injected fields from five providers given at construction.
 * injectMembers sets the field inherited from the base fragment through that class's static
 * helper, then assigns the four fields declared for this fragment. Each injection calls get() once
 * per provider, so the fragment receives whatever instance that provider yields at that moment.
 * The static inject methods each set one field, for callers that need a single dependency without
 * the whole injector.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDashFragment_MembersInjector
    implements MembersInjector<EditDashFragment> {
  /**
   * Passed on as a provider rather than a value, because the base fragment's helper calls get()
   * itself.
   */
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  public EditDashFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.scheduledOrdersDataSourceProvider = scheduledOrdersDataSourceProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  /**
   * Same as the constructor, but returns the injector under the MembersInjector interface so
   * callers depend only on that type.
   */
  public static MembersInjector<EditDashFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    return new EditDashFragment_MembersInjector(
        paperTrailManagerProvider,
        dashManagerProvider,
        jobManagerProvider,
        scheduledOrdersDataSourceProvider,
        startingPointManagerProvider);
  }

  @Override
  public void injectMembers(EditDashFragment instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is filled first, through the helper owned by the base fragment's
    // injector. The four fields below are assigned independently, so their order carries no data
    // dependence.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.dashManager = dashManagerProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.scheduledOrdersDataSource = scheduledOrdersDataSourceProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on instance, so a null instance fails
   * with a NullPointerException at the field write. Each call fetches a fresh value from the
   * provider.
   */
  public static void injectDashManager(
      EditDashFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectJobManager(
      EditDashFragment instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectScheduledOrdersDataSource(
      EditDashFragment instance,
      Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider) {
    instance.scheduledOrdersDataSource = scheduledOrdersDataSourceProvider.get();
  }

  public static void injectStartingPointManager(
      EditDashFragment instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
