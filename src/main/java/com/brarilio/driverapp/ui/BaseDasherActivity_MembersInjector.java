/*
 * Fills the ten @Inject fields of BaseDasherActivity from providers handed in at construction.
 * injectMembers takes one value from each provider per call, in field declaration order, and
 * rejects a null target with NullPointerException. The static inject methods each set a single
 * field from a provider passed in by the caller, leaving the other fields untouched.
 */
package com.brarilio.driverapp.ui;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDasherActivity_MembersInjector
    implements MembersInjector<BaseDasherActivity> {
  /**
   * Each provider is kept for the injector's lifetime and called again on every injectMembers
   * call, so whether a shared instance comes back is up to the provider.
   */
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<LogoutHelper> logOutHelperProvider;

  private final Provider<ContactSupportHelper> contactSupportHelperProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BaseDasherActivity_MembersInjector(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<LogoutHelper> logOutHelperProvider,
      Provider<ContactSupportHelper> contactSupportHelperProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<JobManager> jobManagerProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.logOutHelperProvider = logOutHelperProvider;
    this.contactSupportHelperProvider = contactSupportHelperProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; each call
   * returns a new injector.
   */
  public static MembersInjector<BaseDasherActivity> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<LogoutHelper> logOutHelperProvider,
      Provider<ContactSupportHelper> contactSupportHelperProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<JobManager> jobManagerProvider) {
    return new BaseDasherActivity_MembersInjector(
        mainThreadEventBusProvider,
        experimentManagerProvider,
        dasherStateManagerProvider,
        papertrailManagerProvider,
        logOutHelperProvider,
        contactSupportHelperProvider,
        loginHelperProvider,
        taskManagerProvider,
        dashManagerProvider,
        jobManagerProvider);
  }

  @Override
  public void injectMembers(BaseDasherActivity instance) {
    // Checked before any field is touched, so a null target fails at once rather than after some
    // fields are set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which is why BaseDasherActivity declares them public or
    // protected and this class shares its package.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.logOutHelper = logOutHelperProvider.get();
    instance.contactSupportHelper = contactSupportHelperProvider.get();
    instance.loginHelper = loginHelperProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Sets only dasherStateManager, taking a value from the given provider rather than a stored one.
   */
  public static void injectDasherStateManager(
      BaseDasherActivity instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectPapertrailManager(
      BaseDasherActivity instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectLogOutHelper(
      BaseDasherActivity instance, Provider<LogoutHelper> logOutHelperProvider) {
    instance.logOutHelper = logOutHelperProvider.get();
  }

  public static void injectContactSupportHelper(
      BaseDasherActivity instance, Provider<ContactSupportHelper> contactSupportHelperProvider) {
    instance.contactSupportHelper = contactSupportHelperProvider.get();
  }

  public static void injectLoginHelper(
      BaseDasherActivity instance, Provider<LoginHelper> loginHelperProvider) {
    instance.loginHelper = loginHelperProvider.get();
  }

  public static void injectTaskManager(
      BaseDasherActivity instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectDashManager(
      BaseDasherActivity instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectJobManager(
      BaseDasherActivity instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
