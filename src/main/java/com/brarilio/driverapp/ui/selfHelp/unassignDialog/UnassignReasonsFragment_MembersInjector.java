/*
 * Sets the reasons fragment's five injected fields from providers. The providers are held from
 * construction, and injectMembers calls get() once on each and assigns the result to the matching
 * field. The static inject methods set one field at a time.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnassignReasonsFragment_MembersInjector implements MembersInjector<UnassignReasonsFragment> {
  /**
   * Each injection asks the providers again, so every fragment receives whatever its providers
   * hand out at that time.
   */
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<ExperimentManager> experimentManagerProvider;
  private final Provider<DashManager> dashManagerProvider;

  public UnassignReasonsFragment_MembersInjector(
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DashManager> dashManagerProvider) {
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector under its interface type.
   */
  public static MembersInjector<UnassignReasonsFragment> create(
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DashManager> dashManagerProvider) {
    return new UnassignReasonsFragment_MembersInjector(
        globalVariableManagerProvider,
        jobManagerProvider,
        mainThreadEventBusProvider,
        experimentManagerProvider,
        dashManagerProvider);
  }

  @Override
  public void injectMembers(UnassignReasonsFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments must have run before onCreateView, which registers on the bus and passes
    // the managers to the adapter.
    instance.globalVariableManager = globalVariableManagerProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * Sets only the global variable manager; the other four fields are left as they are.
   */
  public static void injectGlobalVariableManager(UnassignReasonsFragment instance,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  public static void injectJobManager(UnassignReasonsFragment instance,
      Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * The bus set here is the one the fragment registers with and later unregisters from, so
   * replacing it between those calls would leave them unpaired.
   */
  public static void injectMainThreadEventBus(UnassignReasonsFragment instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectExperimentManager(UnassignReasonsFragment instance,
      Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectDashManager(UnassignReasonsFragment instance,
      Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
