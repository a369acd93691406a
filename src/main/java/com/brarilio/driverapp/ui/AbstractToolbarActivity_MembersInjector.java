/*
 * Assigns an AbstractToolbarActivity's injected fields from thirteen providers. The constructor,
 * or create, stores one provider per field. injectMembers then calls get on each provider and
 * writes the result into the instance. Three static helpers each set a single field from a
 * provider passed in. Whether repeated get calls return the same object depends on how each
 * provider is scoped, which this class does not decide.
 */
package com.brarilio.driverapp.ui;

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
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractToolbarActivity_MembersInjector
                                    implements MembersInjector<AbstractToolbarActivity> {
  /**
   * One provider per injected field; the order here matches the constructor parameters and the
   * assignments in injectMembers.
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

  /**
   * Providers are stored as given, without null checks, and nothing is asked of them until
   * injection.
   */
  public AbstractToolbarActivity_MembersInjector(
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
      Provider<HintManager> hintManagerProvider) {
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
  }

  /**
   * Static factory with the same parameter order as the constructor. Every parameter has a
   * distinct type, so a wrongly ordered argument list fails to compile.
   */
  public static MembersInjector<AbstractToolbarActivity> create(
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
      Provider<HintManager> hintManagerProvider) {
    return new AbstractToolbarActivity_MembersInjector(mainThreadEventBusProvider, experimentManagerProvider, dasherStateManagerProvider, papertrailManagerProvider, logOutHelperProvider, contactSupportHelperProvider, loginHelperProvider, taskManagerProvider, dashManagerProvider, jobManagerProvider, notificationHandlerProvider, globalVariableManagerProvider, hintManagerProvider);
  }

  @Override
  public void injectMembers(AbstractToolbarActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get call on every injection. Injecting the same activity twice
    // queries every provider again and overwrites the earlier values.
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
    instance.notificationHandler = notificationHandlerProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
    instance.hintManager = hintManagerProvider.get();
  }

  /**
   * Sets only notificationHandler and leaves every other field as it was. There is no null check
   * on instance here, so a null instance raises NullPointerException at the assignment.
   */
  public static void injectNotificationHandler(AbstractToolbarActivity instance,
      Provider<NotificationHandler> notificationHandlerProvider) {
    instance.notificationHandler = notificationHandlerProvider.get();
  }

  /**
   * Same pattern for globalVariableManager, which the activity reads when deciding whether to open
   * the check-in screen.
   */
  public static void injectGlobalVariableManager(AbstractToolbarActivity instance,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  /**
   * Same pattern for hintManager, which the activity uses to record and check whether the check-in
   * screen has already been launched.
   */
  public static void injectHintManager(AbstractToolbarActivity instance,
      Provider<HintManager> hintManagerProvider) {
    instance.hintManager = hintManagerProvider.get();
  }
}
