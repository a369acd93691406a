/*
 * Fills every @Inject field of a StoreClosedDialog from its Providers. create and the constructor
 * only store the eight providers, and each injectMembers call asks the providers for values at
 * that moment. Each static inject method sets one field of the dialog and can be called on its
 * own.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.LocationChecker;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreClosedDialog_MembersInjector implements MembersInjector<StoreClosedDialog> {
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<LocationChecker> locationCheckerProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  public StoreClosedDialog_MembersInjector(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.locationCheckerProvider = locationCheckerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
  }

  public static MembersInjector<StoreClosedDialog> create(
      Provider<TaskManager> taskManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
      // Arguments are passed in the constructor's order, and each parameter has a distinct
      // Provider type, so a mismatch fails to compile.
      return new StoreClosedDialog_MembersInjector(
      taskManagerProvider,
      mainThreadEventBusProvider,
      locationTrackerProvider,
      deliveryHelperProvider,
      jobManagerProvider,
      locationCheckerProvider,
      dashManagerProvider,
      globalVariableManagerProvider);
  }

  @Override
  public void injectMembers(StoreClosedDialog instance) {
    // A null target fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // StoreClosedDialog does not declare taskManager or deliveryHelper, so this assignment and the
    // deliveryHelper one go into inherited fields.
    instance.taskManager = taskManagerProvider.get();
    ((BaseSelfHelpDialog) instance).mainThreadEventBus = mainThreadEventBusProvider.get();
    ((BaseSelfHelpDialog) instance).locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.locationChecker = locationCheckerProvider.get();
    // This assignment and the next set the dialog's own locationTracker and mainThreadEventBus.
    // These fields hide the BaseSelfHelpDialog fields of the same names, which the casts above
    // have already set. Each provider is therefore asked twice, and whether both copies hold the
    // same object depends on how the provider is scoped.
    instance.locationTracker = locationTrackerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  /**
   * Each static helper sets a single field from its provider, without the null check that
   * injectMembers performs.
   */
  public static void injectJobManager(
      StoreClosedDialog instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectLocationChecker(
      StoreClosedDialog instance, Provider<LocationChecker> locationCheckerProvider) {
    instance.locationChecker = locationCheckerProvider.get();
  }

  /**
   * Called through a StoreClosedDialog reference, this sets the dialog's own locationTracker and
   * leaves the hidden BaseSelfHelpDialog field unchanged; injectMainThreadEventBus works the same
   * way.
   */
  public static void injectLocationTracker(
      StoreClosedDialog instance, Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }

  public static void injectMainThreadEventBus(
      StoreClosedDialog instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDashManager(
      StoreClosedDialog instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectGlobalVariableManager(
      StoreClosedDialog instance, Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }
}
