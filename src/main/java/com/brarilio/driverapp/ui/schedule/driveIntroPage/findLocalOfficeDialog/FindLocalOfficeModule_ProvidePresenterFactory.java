/*
 * Dagger factory for the module's presenter method. Each get fetches a data source from the
 * provider, passes it to providePresenter, and rejects a null result. The component builds one of
 * these through create and gives it to the dialog's members injector.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import com.brarilio.driverapp.managers.LocalOfficeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindLocalOfficeModule_ProvidePresenterFactory implements Factory<FindLocalOfficeContract.Presenter> {
  private final FindLocalOfficeModule module;

  private final Provider<LocalOfficeDataSource> localOfficeDataSourceProvider;

  public FindLocalOfficeModule_ProvidePresenterFactory(FindLocalOfficeModule module, Provider<LocalOfficeDataSource> localOfficeDataSourceProvider) {  
    this.module = module;
    this.localOfficeDataSourceProvider = localOfficeDataSourceProvider;
  }

  @Override
  public FindLocalOfficeContract.Presenter get() {  
    // The data source is fetched again on every get, not once when the factory is created.
    FindLocalOfficeContract.Presenter provided = module.providePresenter(localOfficeDataSourceProvider.get());
    // Turns a null from the module into an immediate NullPointerException with a clear message, so
    // the dialog never receives a null presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FindLocalOfficeContract.Presenter> create(FindLocalOfficeModule module, Provider<LocalOfficeDataSource> localOfficeDataSourceProvider){  
      return new FindLocalOfficeModule_ProvidePresenterFactory(module, localOfficeDataSourceProvider);
   }
}
