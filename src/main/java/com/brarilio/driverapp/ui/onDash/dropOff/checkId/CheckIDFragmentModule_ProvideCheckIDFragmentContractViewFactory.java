/*
 * Wraps the module's view method as a Factory. Each get calls the module again and throws a
 * NullPointerException with the quoted message if the result is null.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckIDFragmentModule_ProvideCheckIDFragmentContractViewFactory
    implements Factory<CheckIDFragmentContract.View> {
  private final CheckIDFragmentModule module;

  public CheckIDFragmentModule_ProvideCheckIDFragmentContractViewFactory(CheckIDFragmentModule module) {
    this.module = module;
  }

  @Override
  public CheckIDFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCheckIDFragmentContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that just wraps the constructor; the module is held and queried only when
   * get runs.
   */
  public static Factory<CheckIDFragmentContract.View> create(CheckIDFragmentModule module) {
    return new CheckIDFragmentModule_ProvideCheckIDFragmentContractViewFactory(module);
  }
}
