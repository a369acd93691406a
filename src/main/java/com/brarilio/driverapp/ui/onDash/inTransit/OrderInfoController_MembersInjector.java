/*
 * Fills the eleven @Inject fields of an OrderInfoController by implementing Dagger's
 * MembersInjector. One Provider per field is kept, given either to the constructor or to create,
 * and injectMembers calls get on each one and writes the result into the target. The static
 * injectX methods each set a single field from a given Provider without needing an injector
 * instance. The fields it writes are package-private, so this class must stay in the controller's
 * package.
 */
package com.brarilio.driverapp.ui.onDash.inTransit;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.LocationChecker;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its field and parameter order matches the field order in OrderInfoController; a field added
 * there needs a Provider, a constructor argument, a line in injectMembers and a static setter
 * here.
 */
public final class OrderInfoController_MembersInjector implements MembersInjector<OrderInfoController> {
  /**
   * Each Provider is held, not its value; nothing is fetched until injectMembers or a static
   * setter runs.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<LocationChecker> locationCheckerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  private final Provider<DrsApi> drsApiProvider;

  /**
   * Only stores the Providers; no get call happens here, so building the injector does not create
   * any dependency.
   */
  public OrderInfoController_MembersInjector(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<DrsApi> drsApiProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.locationCheckerProvider = locationCheckerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.deliveryApiProvider = deliveryApiProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.drsApiProvider = drsApiProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order; swapping two
   * arguments of the same type would go unnoticed.
   */
  public static MembersInjector<OrderInfoController> create(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<DrsApi> drsApiProvider) {
    return new OrderInfoController_MembersInjector(
        taskManagerProvider,
        mainThreadEventBusProvider,
        locationTrackerProvider,
        locationCheckerProvider,
        jobManagerProvider,
        dashManagerProvider,
        experimentManagerProvider,
        deliveryApiProvider,
        dasherStateManagerProvider,
        deliveryHelperProvider,
        drsApiProvider);
  }

  /**
   * Runs from the controller's constructor, so every field is set before the constructor returns.
   */
  @Override
  public void injectMembers(OrderInfoController instance) {
    // A null target fails fast with a NullPointerException carrying a message, instead of failing
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one after another in declaration order; if a Provider throws, the fields
    // written before it keep their values and the rest stay null.
    instance.taskManager = taskManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.locationChecker = locationCheckerProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.deliveryApi = deliveryApiProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    instance.drsApi = drsApiProvider.get();
  }

  /**
   * Sets only taskManager, so getCurrentTask and isDriveOrder read whatever this Provider returns;
   * the other fields are left as they are.
   */
  public static void injectTaskManager(
      OrderInfoController instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  /**
   * Replacing the bus after onResume would leave the controller registered on the old bus while
   * onPause unregisters from the new one.
   */
  public static void injectMainThreadEventBus(
      OrderInfoController instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectLocationTracker(
      OrderInfoController instance, Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }

  public static void injectLocationChecker(
      OrderInfoController instance, Provider<LocationChecker> locationCheckerProvider) {
    instance.locationChecker = locationCheckerProvider.get();
  }

  public static void injectJobManager(
      OrderInfoController instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectDashManager(
      OrderInfoController instance, Provider<DashManager> dashManagerProvider) {
    // Sets only dashManager, which onResume uses to refresh the most recent dash and
    // getCurrentDash reads from.
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectExperimentManager(
      OrderInfoController instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectDeliveryApi(
      OrderInfoController instance, Provider<DeliveryApi> deliveryApiProvider) {
    instance.deliveryApi = deliveryApiProvider.get();
  }

  public static void injectDasherStateManager(
      OrderInfoController instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectDeliveryHelper(
      OrderInfoController instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  /**
   * Like the other single-field setters, it calls get once and keeps no reference to the Provider.
   */
  public static void injectDrsApi(
      OrderInfoController instance, Provider<DrsApi> drsApiProvider) {
    instance.drsApi = drsApiProvider.get();
  }
}
