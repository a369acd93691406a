/*
 * Wraps the module's provideType() as a Dagger Factory so the graph can fetch the screen's integer
 * type value whenever it is needed.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarlyAssignOrderDetailModule_ProvideTypeFactory implements Factory<Integer> {
  private final EarlyAssignOrderDetailModule module;

  public EarlyAssignOrderDetailModule_ProvideTypeFactory(EarlyAssignOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module is called on every get(), and a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(EarlyAssignOrderDetailModule module) {
    return new EarlyAssignOrderDetailModule_ProvideTypeFactory(module);
  }
}
