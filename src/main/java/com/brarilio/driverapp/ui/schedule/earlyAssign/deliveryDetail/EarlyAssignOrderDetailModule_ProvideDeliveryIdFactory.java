/*
 * Supplies the module's delivery id to the injection graph. Each get checks that the module did
 * not return null, and a null id throws with the given message instead of being injected.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarlyAssignOrderDetailModule_ProvideDeliveryIdFactory implements Factory<String> {
  private final EarlyAssignOrderDetailModule module;

  public EarlyAssignOrderDetailModule_ProvideDeliveryIdFactory(EarlyAssignOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideDeliveryId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EarlyAssignOrderDetailModule module) {
    return new EarlyAssignOrderDetailModule_ProvideDeliveryIdFactory(module);
  }
}
