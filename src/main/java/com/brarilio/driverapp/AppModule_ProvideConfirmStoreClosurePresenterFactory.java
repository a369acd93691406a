/*
 * Supplies a store-closure confirmation presenter. Each get call takes a DrsApi from its provider,
 * hands it to AppModule.provideConfirmStoreClosurePresenter and throws NullPointerException if the
 * module returns null.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfirmStoreClosurePresenterFactory implements Factory<ConfirmStoreClosureContract.Presenter> {
  private final AppModule module;
  private final Provider<DrsApi> drsApiProvider;

  public AppModule_ProvideConfirmStoreClosurePresenterFactory(AppModule module,
      Provider<DrsApi> drsApiProvider) {
    this.module = module;
    this.drsApiProvider = drsApiProvider;
  }

  @Override
  public ConfirmStoreClosureContract.Presenter get() {
    // No instance is cached here, so each call runs the module method again.
    return Preconditions.checkNotNull(
        module.provideConfirmStoreClosurePresenter(drsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but returns the Factory interface type.
   */
  public static Factory<ConfirmStoreClosureContract.Presenter> create(AppModule module,
      Provider<DrsApi> drsApiProvider) {
    return new AppModule_ProvideConfirmStoreClosurePresenterFactory(module, drsApiProvider);
  }
}
