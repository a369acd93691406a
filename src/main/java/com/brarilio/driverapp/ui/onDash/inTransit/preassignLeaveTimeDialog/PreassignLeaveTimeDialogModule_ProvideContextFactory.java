/*
 * Lets Dagger obtain the Context that a PreassignLeaveTimeDialogModule provides. Each get() calls
 * the module's provideContext again.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the context held by the module.
 */
public final class PreassignLeaveTimeDialogModule_ProvideContextFactory implements Factory<Context> {
  private final PreassignLeaveTimeDialogModule module;

  public PreassignLeaveTimeDialogModule_ProvideContextFactory(PreassignLeaveTimeDialogModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from provideContext becomes an immediate NullPointerException with this message
    // instead of a null injected into a consumer.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(PreassignLeaveTimeDialogModule module) {
    return new PreassignLeaveTimeDialogModule_ProvideContextFactory(module);
  }
}
