/*
 * Builds AcceptDeclinePresenter instances for Dagger. It holds one provider per constructor
 * dependency plus a members injector. Each get call pulls a value from each of the ten providers
 * in constructor-argument order and constructs the presenter. It then passes the presenter through
 * the members injector, so any field or method injection runs after construction. create is the
 * static entry point that wires the same eleven arguments into a new factory.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AcceptDeclinePresenter_Factory implements Factory<AcceptDeclinePresenter> {
  private final MembersInjector<AcceptDeclinePresenter> acceptDeclinePresenterMembersInjector;

  /**
   * Each Provider field supplies one constructor argument. Whether get returns a shared or a fresh
   * object depends on how that dependency is bound, not on this class.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  public AcceptDeclinePresenter_Factory(
      MembersInjector<AcceptDeclinePresenter> acceptDeclinePresenterMembersInjector,
      Provider<TaskManager> taskManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.acceptDeclinePresenterMembersInjector = acceptDeclinePresenterMembersInjector;
    this.taskManagerProvider = taskManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryApiProvider = deliveryApiProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.acceptDeclineUIStateCalculatorProvider = acceptDeclineUIStateCalculatorProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  /**
   * Creates a new AcceptDeclinePresenter on every call; nothing is cached here, so two calls yield
   * two presenters.
   */
  @Override
  public AcceptDeclinePresenter get() {
    // Constructor injection finishes first and member injection second, so injected fields are
    // only populated once the constructor has returned.
    return MembersInjectors.injectMembers(
        acceptDeclinePresenterMembersInjector,
        new AcceptDeclinePresenter(
            taskManagerProvider.get(),
            experimentManagerProvider.get(),
            deliveryHelperProvider.get(),
            locationTrackerProvider.get(),
            deliveryApiProvider.get(),
            dashManagerProvider.get(),
            globalVariableManagerProvider.get(),
            jobManagerProvider.get(),
            acceptDeclineUIStateCalculatorProvider.get(),
            dasherStateManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface so callers depend only
   * on get.
   */
  public static Factory<AcceptDeclinePresenter> create(
      MembersInjector<AcceptDeclinePresenter> acceptDeclinePresenterMembersInjector,
      Provider<TaskManager> taskManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new AcceptDeclinePresenter_Factory(
        acceptDeclinePresenterMembersInjector,
        taskManagerProvider,
        experimentManagerProvider,
        deliveryHelperProvider,
        locationTrackerProvider,
        deliveryApiProvider,
        dashManagerProvider,
        globalVariableManagerProvider,
        jobManagerProvider,
        acceptDeclineUIStateCalculatorProvider,
        dasherStateManagerProvider);
  }
}
