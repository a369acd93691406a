/*
 * Fills the injectable fields of a PickupActivity from thirteen Providers that are handed in once
 * and kept for every later injection. injectMembers first rejects a null instance, then sets
 * mainThreadEventBus and experimentManager itself with get(). It passes the other eleven
 * Providers, not their values, to static helpers: eight to BaseDasherActivity_MembersInjector and
 * three to AbstractToolbarActivity_MembersInjector. The same injector can serve many activity
 * instances. Whether those instances share one object per type depends on how each Provider is
 * bound, since this class only asks for a value at injection time.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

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

public final class PickupActivity_MembersInjector implements MembersInjector<PickupActivity> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until injectMembers
   * runs, and each call resolves again.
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
   * Stores the Providers without checking them. A null mainThreadEventBusProvider or
   * experimentManagerProvider is not caught here; it fails later with a NullPointerException when
   * injectMembers calls get() on it.
   */
  public PickupActivity_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<LogoutHelper> logOutHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider, Provider<NotificationHandler> notificationHandlerProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<HintManager> hintManagerProvider) {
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
   * Static factory with the same thirteen arguments in the same order as the constructor. Every
   * parameter is a Provider of a different type, so swapping two arguments fails to compile
   * instead of injecting the wrong object.
   */
  public static MembersInjector<PickupActivity> create(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<LogoutHelper> logOutHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider, Provider<NotificationHandler> notificationHandlerProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<HintManager> hintManagerProvider) {  
      return new PickupActivity_MembersInjector(mainThreadEventBusProvider, experimentManagerProvider, dasherStateManagerProvider, papertrailManagerProvider, logOutHelperProvider, contactSupportHelperProvider, loginHelperProvider, taskManagerProvider, dashManagerProvider, jobManagerProvider, notificationHandlerProvider, globalVariableManagerProvider, hintManagerProvider);
  }

  @Override
  public void injectMembers(PickupActivity instance) {
    // Rejects a null activity before any Provider is touched, so no get() call runs and no value
    // is created for an instance that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are resolved and assigned here. Every other field goes through a helper on
    // another injector, and those helpers are handed the Provider itself.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    // The eight fields from here through jobManager go to BaseDasherActivity_MembersInjector. The
    // steps run in a fixed order: the two direct fields first, then this group, then the
    // AbstractToolbarActivity group. An exception thrown by a Provider stops the remaining steps
    // and leaves later fields unset.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(instance, dasherStateManagerProvider);
    BaseDasherActivity_MembersInjector.injectPapertrailManager(instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    // The last three fields, notificationHandler, globalVariableManager and hintManager, are
    // injected through AbstractToolbarActivity_MembersInjector's static helpers.
    AbstractToolbarActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider);
    AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(instance, globalVariableManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectHintManager(instance, hintManagerProvider);
  }
}
