/*
 * Fills every injected field of RedCardDeclineActivity from fourteen providers. Three fields are
 * assigned directly, eight inherited from the base dasher activity are set through that class's
 * injector helpers, and three inherited from the toolbar activity go through its helpers.
 * RedCardDeclineActivity.onCreate relies on this having run, since it reads taskManager and then
 * locationChecker right after injecting.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LocationChecker;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.AbstractToolbarActivity_MembersInjector;
import com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedCardDeclineActivity_MembersInjector implements MembersInjector<RedCardDeclineActivity> {
  /**
   * One provider per dependency. They are held as given and asked for values only when
   * injectMembers runs, so each injection gets whatever instance its provider returns at that
   * moment.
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

  private final Provider<LocationChecker> locationCheckerProvider;

  /**
   * Stores the providers without checking them; a null provider would only fail later, when
   * injectMembers calls get() on it.
   */
  public RedCardDeclineActivity_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<LogoutHelper> logOutHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider, Provider<NotificationHandler> notificationHandlerProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<HintManager> hintManagerProvider, Provider<LocationChecker> locationCheckerProvider) {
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
    this.locationCheckerProvider = locationCheckerProvider;
  }

  /**
   * Static factory that forwards the fourteen providers, in the same order, to the constructor.
   */
  public static MembersInjector<RedCardDeclineActivity> create(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<LogoutHelper> logOutHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider, Provider<NotificationHandler> notificationHandlerProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<HintManager> hintManagerProvider, Provider<LocationChecker> locationCheckerProvider) {
    return new RedCardDeclineActivity_MembersInjector(mainThreadEventBusProvider, experimentManagerProvider, dasherStateManagerProvider, papertrailManagerProvider, logOutHelperProvider, contactSupportHelperProvider, loginHelperProvider, taskManagerProvider, dashManagerProvider, jobManagerProvider, notificationHandlerProvider, globalVariableManagerProvider, hintManagerProvider, locationCheckerProvider);
  }

  @Override
  public void injectMembers(RedCardDeclineActivity instance) {
    // A null target is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, because these fields are reachable from this class; each provider's get()
    // runs once per injection.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    // The eight base activity fields go through BaseDasherActivity_MembersInjector's static
    // helpers, so this class never touches those fields itself. taskManager, the first field
    // onCreate reads, is among them.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(instance, dasherStateManagerProvider);
    BaseDasherActivity_MembersInjector.injectPapertrailManager(instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    // The three toolbar activity fields are set through AbstractToolbarActivity_MembersInjector in
    // the same way.
    AbstractToolbarActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider);
    AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(instance, globalVariableManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectHintManager(instance, hintManagerProvider);
    // The activity's own field comes last; isDasherInMerchantGeofence depends on it.
    instance.locationChecker = locationCheckerProvider.get();
  }

  /**
   * Sets only locationChecker and leaves every other field as it is.
   */
  public static void injectLocationChecker(RedCardDeclineActivity instance, Provider<LocationChecker> locationCheckerProvider) {
    instance.locationChecker = locationCheckerProvider.get();
  }
}
