/*
 * Builds an EarlyAssignOrdersPresenter for dependency injection. get takes one value from each of
 * the three providers, passes them to the constructor, and then runs the members injector over the
 * new object before returning it. create is a static shorthand for the constructor. Each get call
 * constructs a new presenter; whether the dependencies are shared is decided by the providers.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.GlobalVariableManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarlyAssignOrdersPresenter_Factory implements Factory<EarlyAssignOrdersPresenter> {
  /**
   * Runs after construction so that any injected fields on the presenter or its superclasses are
   * filled on the new instance.
   */
  private final MembersInjector<EarlyAssignOrdersPresenter>
      earlyAssignOrdersPresenterMembersInjector;

  private final Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  public EarlyAssignOrdersPresenter_Factory(
      MembersInjector<EarlyAssignOrdersPresenter> earlyAssignOrdersPresenterMembersInjector,
      Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    this.earlyAssignOrdersPresenterMembersInjector = earlyAssignOrdersPresenterMembersInjector;
    this.scheduledOrdersDataSourceProvider = scheduledOrdersDataSourceProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
  }

  @Override
  public EarlyAssignOrdersPresenter get() {
    // Arguments are passed in the constructor's order: data source, state manager, then global
    // variable manager.
    return MembersInjectors.injectMembers(
        earlyAssignOrdersPresenterMembersInjector,
        new EarlyAssignOrdersPresenter(
            scheduledOrdersDataSourceProvider.get(),
            dasherStateManagerProvider.get(),
            globalVariableManagerProvider.get()));
  }

  public static Factory<EarlyAssignOrdersPresenter> create(
      MembersInjector<EarlyAssignOrdersPresenter> earlyAssignOrdersPresenterMembersInjector,
      Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    return new EarlyAssignOrdersPresenter_Factory(
        earlyAssignOrdersPresenterMembersInjector,
        scheduledOrdersDataSourceProvider,
        dasherStateManagerProvider,
        globalVariableManagerProvider);
  }
}
