/*
 * Fills the reason fragment's injected fields from providers. The injector holds one provider per
 * field and checks the target for null. It lets the base fragment's injector set that class's
 * field first, then pulls a value from each remaining provider. Static create builds an injector
 * from the five providers, and each static inject method sets a single field for callers that need
 * just one.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptDeclineReasonFragment_MembersInjector implements MembersInjector<AcceptDeclineReasonFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  /**
   * The argument order must match create's, because create passes the arguments straight through.
   */
  public AcceptDeclineReasonFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<JobManager> jobManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<GlobalVariableManager> globalVariableManagerProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
  }

  public static MembersInjector<AcceptDeclineReasonFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<JobManager> jobManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<GlobalVariableManager> globalVariableManagerProvider) {  
      return new AcceptDeclineReasonFragment_MembersInjector(paperTrailManagerProvider, taskManagerProvider, jobManagerProvider, mainThreadEventBusProvider, globalVariableManagerProvider);
  }

  @Override
  public void injectMembers(AcceptDeclineReasonFragment instance) {
    // A null target fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The base-class field is set through the base fragment's injector, which keeps that
    // assignment in one place.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // get is called on every injection, so whether two fragments share a manager depends on how
    // the provider itself is scoped.
    instance.taskManager = taskManagerProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  /**
   * Sets only taskManager and leaves the other fields untouched; the three methods below follow
   * the same pattern.
   */
  public static void injectTaskManager(AcceptDeclineReasonFragment instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectJobManager(AcceptDeclineReasonFragment instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectMainThreadEventBus(AcceptDeclineReasonFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectGlobalVariableManager(AcceptDeclineReasonFragment instance, Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }
}
