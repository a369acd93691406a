/*
 * Builds EarlyAssignOrderDetailPresenter for Dagger. get() takes one value from each of six
 * providers, passes them to the constructor in its parameter order, and then hands the new
 * presenter to the members injector. The factory holds only providers and creates a new presenter
 * on each get() call.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarlyAssignOrderDetailPresenter_Factory implements Factory<EarlyAssignOrderDetailPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods that the presenter declares.
   */
  private final MembersInjector<EarlyAssignOrderDetailPresenter> earlyAssignOrderDetailPresenterMembersInjector;
  private final Provider<String> deliveryIdProvider;
  /**
   * The boxed Integer is auto-unboxed into the presenter's int type parameter, so a null from this
   * provider would throw at unboxing.
   */
  private final Provider<Integer> typeProvider;
  private final Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider;
  private final Provider<EarlyAssignOrderDetailContract.View> viewProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public EarlyAssignOrderDetailPresenter_Factory(MembersInjector<EarlyAssignOrderDetailPresenter> earlyAssignOrderDetailPresenterMembersInjector, Provider<String> deliveryIdProvider, Provider<Integer> typeProvider, Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider, Provider<EarlyAssignOrderDetailContract.View> viewProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<DeliveryHelper> deliveryHelperProvider) {
    this.earlyAssignOrderDetailPresenterMembersInjector = earlyAssignOrderDetailPresenterMembersInjector;
    this.deliveryIdProvider = deliveryIdProvider;
    this.typeProvider = typeProvider;
    this.scheduledOrdersDataSourceProvider = scheduledOrdersDataSourceProvider;
    this.viewProvider = viewProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  @Override
  public EarlyAssignOrderDetailPresenter get() {
    // Provider order must match the constructor's parameter order because the arguments are
    // positional; injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        earlyAssignOrderDetailPresenterMembersInjector, new EarlyAssignOrderDetailPresenter(deliveryIdProvider.get(), typeProvider.get(), scheduledOrdersDataSourceProvider.get(), viewProvider.get(), globalVariableManagerProvider.get(), deliveryHelperProvider.get()));
  }

  /**
   * Static alternative to the constructor that takes the same seven arguments.
   */
  public static Factory<EarlyAssignOrderDetailPresenter> create(MembersInjector<EarlyAssignOrderDetailPresenter> earlyAssignOrderDetailPresenterMembersInjector, Provider<String> deliveryIdProvider, Provider<Integer> typeProvider, Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider, Provider<EarlyAssignOrderDetailContract.View> viewProvider, Provider<GlobalVariableManager> globalVariableManagerProvider, Provider<DeliveryHelper> deliveryHelperProvider) {  
    return new EarlyAssignOrderDetailPresenter_Factory(earlyAssignOrderDetailPresenterMembersInjector, deliveryIdProvider, typeProvider, scheduledOrdersDataSourceProvider, viewProvider, globalVariableManagerProvider, deliveryHelperProvider);
  }
}
