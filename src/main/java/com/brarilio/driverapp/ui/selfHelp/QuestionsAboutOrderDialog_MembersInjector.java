/*
 * Fills QuestionsAboutOrderDialog's injected fields from six providers; the constructor or create
 * stores them, and they are only called when injectMembers runs. The dialog's own jobManager,
 * mainThreadEventBus and dashManager are set alongside taskManager, locationTracker and
 * deliveryHelper, which the dialog does not declare and so inherits. The three static methods each
 * set one of the dialog's own fields.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsAboutOrderDialog_MembersInjector implements MembersInjector<QuestionsAboutOrderDialog> {
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<DashManager> dashManagerProvider;

  public QuestionsAboutOrderDialog_MembersInjector(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  public static MembersInjector<QuestionsAboutOrderDialog> create(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider) {  
      return new QuestionsAboutOrderDialog_MembersInjector(taskManagerProvider, mainThreadEventBusProvider, locationTrackerProvider, deliveryHelperProvider, jobManagerProvider, dashManagerProvider);
  }

  @Override
  public void injectMembers(QuestionsAboutOrderDialog instance) {
    // Rejects a null instance before any provider is called, so nothing is fetched from the
    // providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskManager = taskManagerProvider.get();
    ((BaseSelfHelpDialog) instance).mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    instance.jobManager = jobManagerProvider.get();
    // There are two bus fields: the dialog's own field hides the base class field. The preceding
    // cast line writes the base field and this line writes the dialog's field, each from its own
    // get() call.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    // dashManager feeds the BILogger calls made when the dialog is displayed and on each button
    // tap.
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectJobManager(QuestionsAboutOrderDialog instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Writes only the dialog's own bus field, the one that onResume registers with and onPause
   * unregisters from; the base class copy is not touched.
   */
  public static void injectMainThreadEventBus(QuestionsAboutOrderDialog instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDashManager(QuestionsAboutOrderDialog instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
