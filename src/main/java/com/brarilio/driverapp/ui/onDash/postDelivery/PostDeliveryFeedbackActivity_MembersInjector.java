/*
 * Fills every injected field of a PostDeliveryFeedbackActivity from ten Providers held by the
 * injector. This covers the fields declared on BaseDasherActivity and the two declared on the
 * activity itself. create and the constructor take the providers in the same fixed order and store
 * them unchanged. injectMembers writes the base-class fields first, partly through
 * BaseDasherActivity_MembersInjector helpers, and then the subclass's own fields. The two static
 * helpers each set just one subclass field.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDeliveryFeedbackActivity_MembersInjector implements MembersInjector<PostDeliveryFeedbackActivity> {
  /**
   * Each provider is asked anew at every injection; nothing is cached in this class.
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

  /**
   * Stores the providers exactly as given. create forwards its arguments in this same order.
   */
  public PostDeliveryFeedbackActivity_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<LogoutHelper> logOutHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider) {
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
  }

  public static MembersInjector<PostDeliveryFeedbackActivity> create(Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<LogoutHelper> logOutHelperProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider) {
    return new PostDeliveryFeedbackActivity_MembersInjector(mainThreadEventBusProvider, experimentManagerProvider, dasherStateManagerProvider, papertrailManagerProvider, logOutHelperProvider, contactSupportHelperProvider, loginHelperProvider, taskManagerProvider, dashManagerProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(PostDeliveryFeedbackActivity instance) {
    // A null target fails fast with this message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so this field must be visible from this package.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    ((BaseDasherActivity) instance).experimentManager = experimentManagerProvider.get();
    // Each of these helpers sets one base-class field from its provider, keeping base-class
    // injection in that class's own injector.
    BaseDasherActivity_MembersInjector.injectDasherStateManager(instance, dasherStateManagerProvider);
    BaseDasherActivity_MembersInjector.injectPapertrailManager(instance, papertrailManagerProvider);
    BaseDasherActivity_MembersInjector.injectLogOutHelper(instance, logOutHelperProvider);
    BaseDasherActivity_MembersInjector.injectContactSupportHelper(instance, contactSupportHelperProvider);
    BaseDasherActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider);
    // This fills taskManager, which the activity uses to confirm the drop-off.
    BaseDasherActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider);
    BaseDasherActivity_MembersInjector.injectDashManager(instance, dashManagerProvider);
    BaseDasherActivity_MembersInjector.injectJobManager(instance, jobManagerProvider);
    // The subclass's hiding fields are set last. Both managers are fetched from their providers
    // twice, once for the base field and once here, so each copy holds whatever the provider
    // returned at that moment.
    instance.experimentManager = experimentManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * Sets only the activity's own experimentManager and leaves the base-class field of the same
   * name as it was.
   */
  public static void injectExperimentManager(PostDeliveryFeedbackActivity instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  /**
   * Sets only the activity's own field of this name, not the base-class one.
   */
  public static void injectPapertrailManager(PostDeliveryFeedbackActivity instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
