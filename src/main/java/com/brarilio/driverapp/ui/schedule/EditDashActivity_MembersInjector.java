/*
 * Supplies the dependencies of an EditDashActivity from a fixed set of thirteen providers that are
 * handed in once through the constructor or create and kept for the injector's lifetime. Each
 * injectMembers call rejects a null target and then fills the activity in a set order. It first
 * pulls two values straight into fields, then hands eight providers to the BaseDasherActivity
 * injector helpers and three to the AbstractToolbarActivity helpers. The providers are only read,
 * never replaced, so one injector can serve many activity instances.
 */
package com.brarilio.driverapp.ui.schedule;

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

public final class EditDashActivity_MembersInjector implements MembersInjector<EditDashActivity> {
  /**
   * Each provider is stored unchanged and read only inside injectMembers, so no dependency is
   * resolved until an activity is actually injected.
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
   * The parameter order must match the order create passes, because all thirteen arguments share
   * the Provider type and a swap of two of the same type would still compile.
   */
  public EditDashActivity_MembersInjector(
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
   * Static factory that forwards its arguments in the same order to the constructor and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<EditDashActivity> create(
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
      return new EditDashActivity_MembersInjector(mainThreadEventBusProvider, experimentManagerProvider, dasherStateManagerProvider, papertrailManagerProvider, logOutHelperProvider, contactSupportHelperProvider, loginHelperProvider, taskManagerProvider, dashManagerProvider, jobManagerProvider, notificationHandlerProvider, globalVariableManagerProvider, hintManagerProvider);
  }

  @Override
  public void injectMembers(EditDashActivity instance) {
    // Fails fast with a NullPointerException before any provider is consulted, so a null target
    // never causes a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are assigned directly, with one get call on each provider per injection;
    // whether the same object comes back each time depends on how the provider is bound.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    // From here on, the provider itself, not its value, is passed to a helper of the superclass
    // injector; all eight BaseDasherActivity members go through that class.
    com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector.injectDasherStateManager(instance, dasherStateManagerProvider);
    com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector.injectPapertrailManager(instance, papertrailManagerProvider);
    com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector.injectContactSupportHelper(instance, contactSupportHelperProvider);
    com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    // The last three members are filled through the AbstractToolbarActivity helpers, again by
    // passing the provider rather than a resolved value.
    com.brarilio.driverapp.ui.AbstractToolbarActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider);
    com.brarilio.driverapp.ui.AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(instance, globalVariableManagerProvider);
    com.brarilio.driverapp.ui.AbstractToolbarActivity_MembersInjector.injectHintManager(instance, hintManagerProvider);
  }
}
