/*
 * Supplies the fragment stored in the module as the contract view. Each get asks the module again
 * and throws with the given message if the module returned null. create wraps a module in a new
 * factory.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarlyAssignOrderDetailModule_ProvideTasksContractViewFactory implements Factory<EarlyAssignOrderDetailContract.View> {
  private final EarlyAssignOrderDetailModule module;

  public EarlyAssignOrderDetailModule_ProvideTasksContractViewFactory(
      EarlyAssignOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public EarlyAssignOrderDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EarlyAssignOrderDetailContract.View> create(
      EarlyAssignOrderDetailModule module) {
    return new EarlyAssignOrderDetailModule_ProvideTasksContractViewFactory(module);
  }
}
