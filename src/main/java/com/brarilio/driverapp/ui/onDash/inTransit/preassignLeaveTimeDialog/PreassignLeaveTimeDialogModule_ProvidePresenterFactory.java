/*
 * Builds the dialog presenter on demand. It keeps the module and one Provider per presenter
 * dependency. Each get() pulls a value from every Provider, passes them to providePresenter and
 * rejects a null result. Whether those dependencies are shared or new on each call depends on how
 * the Providers are scoped, not on this class. The factory caches nothing, and providePresenter
 * always constructs a presenter, so every get() returns a new one.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import android.content.Context;

import com.brarilio.driverapp.api.GoogleMapsApi;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreassignLeaveTimeDialogModule_ProvidePresenterFactory
    implements Factory<PreassignLeaveTimeDialogContract.Presenter> {
  private final PreassignLeaveTimeDialogModule module;

  private final Provider<PreassignLeaveTimeDialogContract.View> viewProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<GoogleMapsApi> googleMapsApiProvider;

  private final Provider<String> deliveryIdProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public PreassignLeaveTimeDialogModule_ProvidePresenterFactory(
          PreassignLeaveTimeDialogModule module, Provider<PreassignLeaveTimeDialogContract.View> viewProvider,
          Provider<LocationTracker> locationTrackerProvider,
          Provider<GoogleMapsApi> googleMapsApiProvider,
          Provider<String> deliveryIdProvider,
          Provider<TaskManager> taskManagerProvider,
          Provider<Context> contextProvider,
          Provider<DeliveryHelper> deliveryHelperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.googleMapsApiProvider = googleMapsApiProvider;
    this.deliveryIdProvider = deliveryIdProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.contextProvider = contextProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  @Override
  public PreassignLeaveTimeDialogContract.Presenter get() {
    // Provider values are fetched left to right in the argument list, matching providePresenter's
    // parameters: view, tracker, maps API, delivery id, task manager, context, helper.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            locationTrackerProvider.get(),
            googleMapsApiProvider.get(),
            deliveryIdProvider.get(),
            taskManagerProvider.get(),
            contextProvider.get(),
            deliveryHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it returns the Factory interface, so callers
   * don't depend on this concrete class.
   */
  public static Factory<PreassignLeaveTimeDialogContract.Presenter> create(
          PreassignLeaveTimeDialogModule module,
          Provider<PreassignLeaveTimeDialogContract.View> viewProvider,
          Provider<LocationTracker> locationTrackerProvider,
          Provider<GoogleMapsApi> googleMapsApiProvider,
          Provider<String> deliveryIdProvider,
          Provider<TaskManager> taskManagerProvider,
          Provider<Context> contextProvider,
          Provider<DeliveryHelper> deliveryHelperProvider) {
    return new PreassignLeaveTimeDialogModule_ProvidePresenterFactory(
            module, viewProvider, locationTrackerProvider, googleMapsApiProvider, deliveryIdProvider, taskManagerProvider, contextProvider, deliveryHelperProvider);
  }
}
