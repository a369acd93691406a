/*
 * Fills the injected fields of CheckIDActivity from fourteen Dagger providers. create() takes the
 * providers in one fixed order and hands them to the constructor, which only stores them. Each
 * injectMembers call then queries every provider once and assigns the results: two fields
 * directly, eleven through the static helpers of BaseDasherActivity_MembersInjector and
 * AbstractToolbarActivity_MembersInjector, and the presenter last. CheckIDActivity.onCreate
 * requests injection and then immediately calls presenter.bindView, so all of this has to be done
 * by the time onCreate goes on.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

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

public final class CheckIDActivity_MembersInjector implements MembersInjector<CheckIDActivity> {
  /**
   * Providers are kept rather than their values, so each dependency is fetched when injectMembers
   * runs, not when the injector is built.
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
   * The one provider that belongs to CheckIDActivity itself; the other thirteen feed fields of the
   * activity classes it extends.
   */
  private final Provider<CheckIDActivityContract.Presenter> presenterProvider;

  /**
   * The parameter order here must match create(), which passes them through in the same order.
   * The first thirteen are the AbstractToolbarActivity ones; the presenter is this class's own.
   */
  public CheckIDActivity_MembersInjector(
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
      Provider<CheckIDActivityContract.Presenter> presenterProvider) {
    // Nothing is queried or checked here; get() is first called on these providers from
    // injectMembers or injectPresenter.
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
   * Each parameter has a different Provider type, so passing the providers in the wrong order at a
   * call site fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<CheckIDActivity> create(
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
      Provider<CheckIDActivityContract.Presenter> presenterProvider) {
    return new CheckIDActivity_MembersInjector(mainThreadEventBusProvider, experimentManagerProvider, dasherStateManagerProvider, papertrailManagerProvider, logOutHelperProvider, contactSupportHelperProvider, loginHelperProvider, taskManagerProvider, dashManagerProvider, jobManagerProvider, notificationHandlerProvider, globalVariableManagerProvider, hintManagerProvider, presenterProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting the same activity twice assigns
   * whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(CheckIDActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are assigned directly on the instance, unlike the eleven that follow, which
    // go through the base classes' helpers.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    // Fields declared in the activity classes it extends are set through those classes' own static
    // injector helpers.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(instance, dasherStateManagerProvider);
    // Each helper takes the provider itself and calls get() inside, so the order of these lines is
    // also the order in which the dependencies are fetched.
    BaseDasherActivity_MembersInjector.injectPapertrailManager(instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    // The three AbstractToolbarActivity fields are fetched after the eight BaseDasherActivity
    // ones.
    AbstractToolbarActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider);
    AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(instance, globalVariableManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectHintManager(instance, hintManagerProvider);
    // Assigned last. CheckIDActivity routes bindView, its lifecycle calls, scan clicks and scanner
    // results through this field, so it must be set before onCreate continues past injection.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only this class's field. injectMembers does not use it.
   */
  public static void injectPresenter(
      CheckIDActivity instance, Provider<CheckIDActivityContract.Presenter> presenterProvider) {
    // Queries the provider once per call and overwrites any presenter already assigned.
    instance.presenter = presenterProvider.get();
  }
}
