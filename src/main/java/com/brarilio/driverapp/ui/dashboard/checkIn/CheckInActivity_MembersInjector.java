/*
 * Fills every injected field of CheckInActivity from fourteen providers, one per field. The fields
 * span three levels of the class hierarchy. Two fields are assigned directly, eight go through the
 * BaseDasherActivity injector's static helpers, and three through the AbstractToolbarActivity
 * injector's helpers. The check-in presenter is set last. The static injectPresenter sets only the
 * presenter field.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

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

public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  /**
   * One provider per injected field. Each is asked for a value only when injectMembers runs.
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
  private final Provider<CheckInContract.Presenter> presenterProvider;

  /**
   * Only stores the providers. Building an injector resolves no dependency, so it can be created
   * before the objects it supplies exist.
   */
  public CheckInActivity_MembersInjector(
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
      Provider<CheckInContract.Presenter> presenterProvider) {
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
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInActivity> create(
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
      Provider<CheckInContract.Presenter> presenterProvider) {
    // The arguments go through in constructor order. Every provider has a distinct type argument,
    // so a swapped pair fails to compile instead of injecting the wrong object.
    return new CheckInActivity_MembersInjector(mainThreadEventBusProvider, experimentManagerProvider, dasherStateManagerProvider, papertrailManagerProvider, logOutHelperProvider, contactSupportHelperProvider, loginHelperProvider, taskManagerProvider, dashManagerProvider, jobManagerProvider, notificationHandlerProvider, globalVariableManagerProvider, hintManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    // A null target is rejected before any provider's get is called, so no dependency is created
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are set by plain assignment, so they must be reachable from this package,
    // unlike the fields set through helpers below.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    // The eight BaseDasherActivity helpers each take the provider itself and call get on it. Every
    // injectMembers call therefore asks each provider once, and scoping decides whether instances
    // are shared between activities.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(instance, dasherStateManagerProvider);
    BaseDasherActivity_MembersInjector.injectPapertrailManager(instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    // The AbstractToolbarActivity fields come after the BaseDasherActivity fields and before the
    // CheckInActivity field, moving from base class to subclass.
    AbstractToolbarActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider);
    AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(instance, globalVariableManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectHintManager(instance, hintManagerProvider);
    // The presenter is assigned last. Nothing in this method reads it, so the order matters only
    // when a provider's get has side effects.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the presenter field alone and does not check the instance for null, unlike injectMembers.
   */
  public static void injectPresenter(CheckInActivity instance,
      Provider<CheckInContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
