/*
 * Adapts the module's provideDeliveryId to Dagger's Factory interface. Each get() calls the module
 * again and throws a NullPointerException with the given message on a null id, so a module built
 * with a null deliveryId fails when the id is first injected rather than later.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreassignLeaveTimeDialogModule_ProvideDeliveryIdFactory implements Factory<String> {
  private final PreassignLeaveTimeDialogModule module;

  public PreassignLeaveTimeDialogModule_ProvideDeliveryIdFactory(PreassignLeaveTimeDialogModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideDeliveryId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PreassignLeaveTimeDialogModule module) {
    return new PreassignLeaveTimeDialogModule_ProvideDeliveryIdFactory(module);
  }
}
