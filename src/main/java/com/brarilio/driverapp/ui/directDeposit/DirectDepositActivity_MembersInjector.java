/*
 * Sets every injected field of a DirectDepositActivity from fourteen providers held for the
 * injector's lifetime. injectMembers assigns the event bus and experiment manager directly, then
 * delegates the fields declared in the base activities to BaseDasherActivity_MembersInjector and
 * AbstractToolbarActivity_MembersInjector, and sets the presenter last. Providers are not read
 * when the injector is created, only when injectMembers or injectPresenter runs, so each call
 * fetches values at that time.
 */
package com.brarilio.driverapp.ui.directDeposit;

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

public final class DirectDepositActivity_MembersInjector
    implements MembersInjector<DirectDepositActivity> {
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

  private final Provider<DirectDepositContract.Presenter> presenterProvider;

  /**
   * Stores the providers as given, without calling them or checking for null. A null provider only
   * fails later, inside injectMembers.
   */
  public DirectDepositActivity_MembersInjector(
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
      Provider<DirectDepositContract.Presenter> presenterProvider) {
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

  /**
   * Only forwards to the constructor, and its parameters are positional. Because all fourteen
   * types differ, reordering one parameter list without the other fails to compile.
   */
  public static MembersInjector<DirectDepositActivity> create(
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
      Provider<DirectDepositContract.Presenter> presenterProvider) {
    return new DirectDepositActivity_MembersInjector(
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
        presenterProvider);
  }

  @Override
  public void injectMembers(DirectDepositActivity instance) {
    // A null activity is rejected before any provider is called, so no dependency is fetched for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are assigned here directly. The fields below are instead handed to the
    // other injectors' static helpers together with their provider.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    // Eight BaseDasherActivity fields follow, then three AbstractToolbarActivity fields, each
    // helper receiving this injector's provider.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(
        instance, dasherStateManagerProvider);
    BaseDasherActivity_MembersInjector.injectPapertrailManager(
        instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(
        instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectNotificationHandler(
        instance, notificationHandlerProvider);
    AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(
        instance, globalVariableManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectHintManager(instance, hintManagerProvider);
    // The presenter comes last. With the component's DoubleCheck provider, every injection through
    // one component gets the same presenter instance.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other thirteen fields untouched. Unlike injectMembers
   * it has no explicit null check, so a null instance fails on the field write with a
   * NullPointerException.
   */
  public static void injectPresenter(
      DirectDepositActivity instance, Provider<DirectDepositContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
