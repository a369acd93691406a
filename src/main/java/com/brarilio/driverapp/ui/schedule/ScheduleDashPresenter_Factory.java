/*
 * Creates ScheduleDashPresenter objects for Dagger in two stages. get() asks each of the eight
 * providers for a value, passes the values to the presenter's constructor in the order it
 * declares, then hands the new presenter to the members injector, so field and method injection
 * run only after construction. Every get() call builds a new presenter; whether its dependencies
 * are shared or fresh is decided by the providers passed in. The static create method only wraps
 * the constructor.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.RxStartingPointManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduleDashPresenter_Factory implements Factory<ScheduleDashPresenter> {
  /**
   * Applied to each presenter after construction; it fills whatever the presenter receives through
   * injected fields or methods rather than through the constructor.
   */
  private final MembersInjector<ScheduleDashPresenter> scheduleDashPresenterMembersInjector;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  private final Provider<RxStartingPointManager> rxStartingPointManagerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  /**
   * Supplies the fifth constructor argument; its name differs from its EarlyAssignOrdersDataSource
   * type, so match arguments by position when editing.
   */
  private final Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<HintManager> hintManagerProvider;

  private final Provider<DasherApi> dasherApiProvider;

  public ScheduleDashPresenter_Factory(
      MembersInjector<ScheduleDashPresenter> scheduleDashPresenterMembersInjector,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<RxStartingPointManager> rxStartingPointManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<DasherApi> dasherApiProvider) {
    this.scheduleDashPresenterMembersInjector = scheduleDashPresenterMembersInjector;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
    this.rxStartingPointManagerProvider = rxStartingPointManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.scheduledOrdersDataSourceProvider = scheduledOrdersDataSourceProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.hintManagerProvider = hintManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
  }

  @Override
  public ScheduleDashPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so the caller receives a presenter that is both constructed and member-injected.
    // The provider calls are evaluated left to right, so dependencies are obtained in
    // constructor-argument order.
    return MembersInjectors.injectMembers(
        scheduleDashPresenterMembersInjector,
        new ScheduleDashPresenter(
            dasherStateManagerProvider.get(),
            dasherPreferencesManagerProvider.get(),
            rxStartingPointManagerProvider.get(),
            globalVariableManagerProvider.get(),
            scheduledOrdersDataSourceProvider.get(),
            dashManagerProvider.get(),
            hintManagerProvider.get(),
            dasherApiProvider.get()));
  }

  /**
   * Static entry point for wiring the graph; it adds no checks or caching and returns a new
   * factory holding the given injector and providers.
   */
  public static Factory<ScheduleDashPresenter> create(
      MembersInjector<ScheduleDashPresenter> scheduleDashPresenterMembersInjector,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<RxStartingPointManager> rxStartingPointManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<DasherApi> dasherApiProvider) {
    return new ScheduleDashPresenter_Factory(
        scheduleDashPresenterMembersInjector,
        dasherStateManagerProvider,
        dasherPreferencesManagerProvider,
        rxStartingPointManagerProvider,
        globalVariableManagerProvider,
        scheduledOrdersDataSourceProvider,
        dashManagerProvider,
        hintManagerProvider,
        dasherApiProvider);
  }
}
