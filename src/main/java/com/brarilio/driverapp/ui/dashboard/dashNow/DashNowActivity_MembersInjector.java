/*
 * Fills the injected fields of a DashNowActivity from fourteen providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers. injectMembers sets
 * two fields directly, passes eleven providers to the static helpers of
 * BaseDasherActivity_MembersInjector and AbstractToolbarActivity_MembersInjector, and then sets
 * the activity's own timeSlotManager and dashManager. dashManagerProvider serves two fields, so
 * fifteen fields are written in all. The two static methods at the end set the activity's own
 * fields one at a time.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.ui.AbstractToolbarActivity_MembersInjector;
import com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashNowActivity_MembersInjector implements MembersInjector<DashNowActivity> {
  /**
   * One provider per dependency type. Each is resolved through get() at injection time, not when
   * it is stored.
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
  private final Provider<NotificationHandler> notificationHandlerProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;
  private final Provider<HintManager> hintManagerProvider;
  private final Provider<TimeSlotManager> timeSlotManagerProvider;

  /**
   * Only stores the providers, so building the injector creates none of the dependencies.
   */
  public DashNowActivity_MembersInjector(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<LogoutHelper> logOutHelperProvider,
      Provider<ContactSupportHelper> contactSupportHelperProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<TimeSlotManager> timeSlotManagerProvider) {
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
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.hintManagerProvider = hintManagerProvider;
    this.timeSlotManagerProvider = timeSlotManagerProvider;
  }

  /**
   * Returns a new injector over the same providers, taking them in the constructor's order.
   */
  public static MembersInjector<DashNowActivity> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<LogoutHelper> logOutHelperProvider,
      Provider<ContactSupportHelper> contactSupportHelperProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<TimeSlotManager> timeSlotManagerProvider) {
    return new DashNowActivity_MembersInjector(
        mainThreadEventBusProvider,
        experimentManagerProvider,
        dasherStateManagerProvider,
        papertrailManagerProvider,
        logOutHelperProvider,
        contactSupportHelperProvider,
        loginHelperProvider,
        taskManagerProvider,
        dashManagerProvider,
        jobManagerProvider,
        notificationHandlerProvider,
        globalVariableManagerProvider,
        hintManagerProvider,
        timeSlotManagerProvider);
  }

  @Override
  public void injectMembers(DashNowActivity instance) {
    // A null activity is rejected before any provider is queried, so a failed call leaves no field
    // half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are assigned directly rather than through a helper, so they have to be
    // accessible from this package.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    // Each helper receives the provider itself, not a resolved value, so the helper resolves its
    // own dependency.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(
        instance, dasherStateManagerProvider);
    BaseDasherActivity_MembersInjector.injectPapertrailManager(
        instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(
        instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(
        instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(
        instance, loginHelperProvider);
    BaseDasherActivity_MembersInjector.injectTaskManager(
        instance, taskManagerProvider);
    // The same provider is used again for the activity's own dashManager field below. Each use
    // resolves it separately, so the two fields hold one object only if that provider returns the
    // same one each time.
    BaseDasherActivity_MembersInjector.injectDashManager(
        instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(
        instance, jobManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectNotificationHandler(
        instance, notificationHandlerProvider);
    AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(
        instance, globalVariableManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectHintManager(
        instance, hintManagerProvider);
    // The activity's own fields are written last, after every field handled by the base-class
    // helpers.
    instance.timeSlotManager = timeSlotManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * Does the same work as the matching line in injectMembers. It resolves the provider once per
   * call.
   */
  public static void injectTimeSlotManager(
      DashNowActivity instance, Provider<TimeSlotManager> timeSlotManagerProvider) {
    instance.timeSlotManager = timeSlotManagerProvider.get();
  }

  /**
   * Sets only the dashManager field declared in DashNowActivity, not the one filled through
   * BaseDasherActivity_MembersInjector.
   */
  public static void injectDashManager(
      DashNowActivity instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
