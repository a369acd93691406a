/*
 * Fills the injectable fields of a SelfHelpActivity from thirteen providers, in the style of a
 * Dagger MembersInjector. The constructor or create stores the providers. injectMembers rejects a
 * null activity, sets two fields directly, and delegates eight fields to
 * BaseDasherActivity_MembersInjector and three to AbstractToolbarActivity_MembersInjector. It then
 * sets the activity's own papertrailManager last. The single static method lets a caller set only
 * that last field.
 */
package com.brarilio.driverapp.ui.selfHelp;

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
import com.brarilio.driverapp.ui.AbstractToolbarActivity_MembersInjector;
import com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfHelpActivity_MembersInjector implements MembersInjector<SelfHelpActivity> {
  /**
   * Providers are kept unresolved; nothing is created until injectMembers runs, and each call to
   * it asks every provider again.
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
   * Stores each provider in its matching field, in the same positional order that create passes
   * them.
   */
  public SelfHelpActivity_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<LogoutHelper> logOutHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider, Provider<NotificationHandler> notificationHandlerProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<HintManager> hintManagerProvider) {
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
   * Forwards the thirteen providers unchanged to the constructor.
   */
  public static MembersInjector<SelfHelpActivity> create(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<LogoutHelper> logOutHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider, Provider<NotificationHandler> notificationHandlerProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<HintManager> hintManagerProvider) {
    return new SelfHelpActivity_MembersInjector(mainThreadEventBusProvider, experimentManagerProvider, dasherStateManagerProvider, papertrailManagerProvider, logOutHelperProvider, contactSupportHelperProvider, loginHelperProvider, taskManagerProvider, dashManagerProvider, jobManagerProvider, notificationHandlerProvider, globalVariableManagerProvider, hintManagerProvider);
  }

  @Override
  public void injectMembers(SelfHelpActivity instance) {
    // Throws before any provider is touched, so a null activity creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are assigned directly rather than through a base-class injector, which
    // needs them to be accessible from this package.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    // Inherited fields are filled in a fixed order: the BaseDasherActivity group, then the
    // AbstractToolbarActivity group, then the field declared in SelfHelpActivity.
    // SelfHelpActivity.onCreate reads taskManager, which is set in this group, so injection must
    // finish before that read.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(instance, dasherStateManagerProvider);
    BaseDasherActivity_MembersInjector.injectPapertrailManager(instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider);
    AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(instance, globalVariableManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectHintManager(instance, hintManagerProvider);
    // papertrailManagerProvider was already read for the inherited field above. This second get()
    // fills the field SelfHelpActivity declares itself, which is the one its onCreate logs
    // through.
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * Sets only the field declared in SelfHelpActivity and leaves the inherited papertrail field as
   * it was.
   */
  public static void injectPapertrailManager(SelfHelpActivity instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
