/*
 * Supplies a claimed-delivery presenter by passing four dependencies to
 * AppModule.provideClaimedDeliveryPresenter. The providers stay unresolved until get, which
 * queries each one in parameter order, calls the module and throws NullPointerException if the
 * result is null.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryContract;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClaimedDeliveryPresenterFactory implements Factory<ClaimedDeliveryContract.Presenter> {
  private final AppModule module;
  /**
   * Resolved anew on each get call rather than captured at construction, so the presenter receives
   * whatever this provider returns at that moment.
   */
  private final Provider<EarlyAssignOrdersDataSource> earlyAssignOrdersDataSourceProvider;
  private final Provider<GlobalVariableManager> globalVariableManagerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;
  private final Provider<DasherStateManager> dasherStateManagerProvider;

  /**
   * Stores the module and the four providers as given, and a null among them surfaces only when
   * get calls it.
   */
  public AppModule_ProvideClaimedDeliveryPresenterFactory(AppModule module,
      Provider<EarlyAssignOrdersDataSource> earlyAssignOrdersDataSourceProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.module = module;
    this.earlyAssignOrdersDataSourceProvider = earlyAssignOrdersDataSourceProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  @Override
  public ClaimedDeliveryContract.Presenter get() {
    // The four providers run left to right before the module method. A null presenter is turned
    // into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideClaimedDeliveryPresenter(
            earlyAssignOrdersDataSourceProvider.get(),
            globalVariableManagerProvider.get(),
            deliveryHelperProvider.get(),
            dasherStateManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the new instance typed as Factory, so callers need
   * not name the concrete class.
   */
  public static Factory<ClaimedDeliveryContract.Presenter> create(AppModule module,
      Provider<EarlyAssignOrdersDataSource> earlyAssignOrdersDataSourceProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new AppModule_ProvideClaimedDeliveryPresenterFactory(module, earlyAssignOrdersDataSourceProvider, globalVariableManagerProvider, deliveryHelperProvider, dasherStateManagerProvider);
  }
}
