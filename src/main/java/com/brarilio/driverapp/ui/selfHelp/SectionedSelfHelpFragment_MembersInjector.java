/*
 * Fills the injectable fields of a SectionedSelfHelpFragment from eight javax.inject providers, in
 * the style of a Dagger MembersInjector. The constructor or create captures the providers once,
 * and every injectMembers call then reads them again. injectMembers rejects a null target, lets
 * the base fragment injector set its PapertrailManager, and then assigns each of this fragment's
 * fields from its provider's get(). The static inject methods each set a single field from a
 * caller-supplied provider, so they work without an injector instance.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionedSelfHelpFragment_MembersInjector implements MembersInjector<SectionedSelfHelpFragment> {
  /**
   * Providers are stored unresolved, so no dependency is created until injectMembers runs; an
   * unscoped provider may hand back a new object on each get().
   */
  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  private final Provider<ContactSupportHelper> contactSupportHelperProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  /**
   * Stores each provider in its matching field; the parameter order is the one create forwards.
   */
  public SectionedSelfHelpFragment_MembersInjector(Provider<PapertrailManager> papertrailManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DeliveryHelper> deliveryHelperProvider) {
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.contactSupportHelperProvider = contactSupportHelperProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  /**
   * Forwards the eight providers to the constructor in the same order; each has a distinct generic
   * type, so swapping two of them fails to compile.
   */
  public static MembersInjector<SectionedSelfHelpFragment> create(Provider<PapertrailManager> papertrailManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<DashManager> dashManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DeliveryHelper> deliveryHelperProvider) {
    return new SectionedSelfHelpFragment_MembersInjector(papertrailManagerProvider, taskManagerProvider, experimentManagerProvider, globalVariableManagerProvider, contactSupportHelperProvider, dashManagerProvider, jobManagerProvider, deliveryHelperProvider);
  }

  @Override
  public void injectMembers(SectionedSelfHelpFragment instance) {
    // Fails fast with NullPointerException before any provider is read, so a null fragment causes
    // no dependency to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first. The papertrail provider is read here for the base class
    // and again on the next line for this class's own papertrailManager. The two fields therefore
    // receive separate get() results, which are one object only if the provider returns a shared
    // instance.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, papertrailManagerProvider);
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
    instance.contactSupportHelper = contactSupportHelperProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  /**
   * Each static injector sets exactly one field from the given provider; unlike injectMembers it
   * does no null check, so a null instance fails on the assignment.
   */
  public static void injectPapertrailManager(SectionedSelfHelpFragment instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectTaskManager(SectionedSelfHelpFragment instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectExperimentManager(SectionedSelfHelpFragment instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectGlobalVariableManager(SectionedSelfHelpFragment instance, Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  public static void injectContactSupportHelper(SectionedSelfHelpFragment instance, Provider<ContactSupportHelper> contactSupportHelperProvider) {
    instance.contactSupportHelper = contactSupportHelperProvider.get();
  }

  public static void injectDashManager(SectionedSelfHelpFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectJobManager(SectionedSelfHelpFragment instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectDeliveryHelper(SectionedSelfHelpFragment instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }
}
