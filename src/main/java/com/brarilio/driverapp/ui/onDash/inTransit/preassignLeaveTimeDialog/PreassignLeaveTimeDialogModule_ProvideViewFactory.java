/*
 * Wraps the dialog module so the injector can ask it for the dialog's view on each get call,
 * turning a null result into an error.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the dialog view held by the module.
 */
public final class PreassignLeaveTimeDialogModule_ProvideViewFactory
    implements Factory<PreassignLeaveTimeDialogContract.View> {
  private final PreassignLeaveTimeDialogModule module;

  public PreassignLeaveTimeDialogModule_ProvideViewFactory(PreassignLeaveTimeDialogModule module) {
    this.module = module;
  }

  @Override
  public PreassignLeaveTimeDialogContract.View get() {
    // checkNotNull throws a NullPointerException with this message if provideView returns null, so
    // callers never receive a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreassignLeaveTimeDialogContract.View> create(
      PreassignLeaveTimeDialogModule module) {
    return new PreassignLeaveTimeDialogModule_ProvideViewFactory(module);
  }
}
