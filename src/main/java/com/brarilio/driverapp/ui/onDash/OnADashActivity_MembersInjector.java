/*
 * Injects OnADashActivity's dependencies for Dagger. It holds one Provider per dependency, and
 * injectMembers pulls a value from each and writes it into fields across the class hierarchy:
 * BaseDasherActivity's first, then AbstractToolbarActivity's, then OnADashActivity's own. Several
 * providers feed more than one field, so superclass and subclass fields are filled from separate
 * get() calls. The static inject methods each set one OnADashActivity field from a given provider.
 */
package com.brarilio.driverapp.ui.onDash;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.AbstractToolbarActivity_MembersInjector;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger's MembersInjector fills an instance that already exists rather than constructing one,
 * which suits an activity the system creates.
 */
public final class OnADashActivity_MembersInjector implements MembersInjector<OnADashActivity> {
  /**
   * Providers are stored, not their values; every injectMembers call asks each one again, so
   * whether calls share an instance depends on the provider's own scoping.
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

  private final Provider<HotspotManager> hotspotManagerProvider;

  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  /**
   * Only keeps the providers for later injectMembers calls; no value is fetched here.
   */
  public OnADashActivity_MembersInjector(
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
      Provider<HotspotManager> hotspotManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    this.mainThreadEventBusProvider =
        mainThreadEventBusProvider;
    this.experimentManagerProvider =
        experimentManagerProvider;
    this.dasherStateManagerProvider =
        dasherStateManagerProvider;
    this.papertrailManagerProvider =
        papertrailManagerProvider;
    this.logOutHelperProvider =
        logOutHelperProvider;
    this.contactSupportHelperProvider =
        contactSupportHelperProvider;
    this.loginHelperProvider =
        loginHelperProvider;
    this.taskManagerProvider =
        taskManagerProvider;
    this.dashManagerProvider =
        dashManagerProvider;
    this.jobManagerProvider =
        jobManagerProvider;
    this.notificationHandlerProvider =
        notificationHandlerProvider;
    this.globalVariableManagerProvider =
        globalVariableManagerProvider;
    this.hintManagerProvider =
        hintManagerProvider;
    this.hotspotManagerProvider =
        hotspotManagerProvider;
    this.dasherPreferencesManagerProvider =
        dasherPreferencesManagerProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OnADashActivity> create(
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
      Provider<HotspotManager> hotspotManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    return new OnADashActivity_MembersInjector(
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
        hotspotManagerProvider,
        dasherPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(OnADashActivity instance) {
    // Rejects null with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseDasherActivity) instance).mainThreadEventBus = mainThreadEventBusProvider.get();
    ((BaseDasherActivity) instance).experimentManager = experimentManagerProvider.get();
    // BaseDasherActivity's remaining fields are set through its own static helpers, each taking
    // the provider and calling get() itself.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(instance, dasherStateManagerProvider);
    BaseDasherActivity_MembersInjector.injectPapertrailManager(instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    // AbstractToolbarActivity's fields follow the same pattern, so every superclass field is set
    // before this class's own.
    AbstractToolbarActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider);
    AbstractToolbarActivity_MembersInjector.injectGlobalVariableManager(instance, globalVariableManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectHintManager(instance, hintManagerProvider);
    // The taskManager, jobManager and dashManager providers were already used above for the
    // superclass and are asked again here for this class's fields.
    instance.taskManager = taskManagerProvider.get();
    // mainThreadEventBus and experimentManager exist in both BaseDasherActivity and this class;
    // the casts above pick the superclass field and these lines the subclass one, each from its
    // own get() call.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.hotspotManager = hotspotManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }

  /**
   * Sets only OnADashActivity's taskManager from the given provider; no superclass field is
   * touched.
   */
  public static void injectTaskManager(OnADashActivity instance,
      Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  /**
   * Writes the subclass field only; BaseDasherActivity's mainThreadEventBus keeps whatever value
   * it had.
   */
  public static void injectMainThreadEventBus(OnADashActivity instance,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectJobManager(OnADashActivity instance,
      Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectDashManager(OnADashActivity instance,
      Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectHotspotManager(OnADashActivity instance,
      Provider<HotspotManager> hotspotManagerProvider) {
    instance.hotspotManager = hotspotManagerProvider.get();
  }

  /**
   * Like the bus, this sets only the subclass experimentManager, not the BaseDasherActivity field
   * of the same name.
   */
  public static void injectExperimentManager(OnADashActivity instance,
      Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectDasherPreferencesManager(OnADashActivity instance,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }
}
