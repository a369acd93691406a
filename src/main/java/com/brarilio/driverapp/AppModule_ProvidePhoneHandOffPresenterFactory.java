/*
 * Supplies a PhoneHandOffContract.Presenter by calling AppModule.providePhoneHandOffPresenter,
 * which takes no dependencies.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePhoneHandOffPresenterFactory implements Factory<PhoneHandOffContract.Presenter> {
  private final AppModule module;

  public AppModule_ProvidePhoneHandOffPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneHandOffContract.Presenter get() {
    // Every call delegates to the module again, so whether callers share one presenter is up to
    // the module. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(module.providePhoneHandOffPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneHandOffContract.Presenter> create(AppModule module) {
    return new AppModule_ProvidePhoneHandOffPresenterFactory(module);
  }
}
