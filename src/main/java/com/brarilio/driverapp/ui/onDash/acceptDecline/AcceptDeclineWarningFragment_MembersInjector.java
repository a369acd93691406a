package com.brarilio.driverapp.ui.onDash.acceptDecline;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.StringFormatter;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of the fragment, including the base class's paper trail manager.
 */
public final class AcceptDeclineWarningFragment_MembersInjector implements MembersInjector<AcceptDeclineWarningFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public AcceptDeclineWarningFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherApi> dasherApiProvider, Provider<StringFormatter> stringFormatterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<AcceptDeclineWarningFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<DashManager> dashManagerProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<DasherApi> dasherApiProvider, Provider<StringFormatter> stringFormatterProvider) {
    return new AcceptDeclineWarningFragment_MembersInjector(paperTrailManagerProvider, taskManagerProvider, dashManagerProvider, experimentManagerProvider, dasherApiProvider, stringFormatterProvider);
  }

  @Override
  public void injectMembers(AcceptDeclineWarningFragment instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first, then this class's fields, in the same order as the
    // constructor parameters.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // get() is called on each injection. Whether that returns a shared or a new instance depends
    // on how the provider is bound.
    instance.taskManager = taskManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.dasherApi = dasherApiProvider.get();
    instance.stringFormatter = stringFormatterProvider.get();
  }

  /**
   * These static helpers set a single field from its provider, without checking for null.
   */
  public static void injectTaskManager(AcceptDeclineWarningFragment instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectDashManager(AcceptDeclineWarningFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectExperimentManager(AcceptDeclineWarningFragment instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectDasherApi(AcceptDeclineWarningFragment instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectStringFormatter(AcceptDeclineWarningFragment instance, Provider<StringFormatter> stringFormatterProvider) {
    instance.stringFormatter = stringFormatterProvider.get();
  }
}
