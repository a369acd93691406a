/*
 * Builds a RatingsContract.Presenter by resolving a DasherApi, a DasherStateManager and a
 * RatingDataCalculator and passing them to AppModule.provideRatingsPresenter. The providers are
 * held unresolved until get(). Since no presenter is stored, every call repeats the resolution and
 * the module call.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.ui.ratings.RatingDataCalculator;
import com.brarilio.driverapp.ui.ratings.RatingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRatingsPresenterFactory implements Factory<RatingsContract.Presenter> {
  private final AppModule module;

  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  /**
   * Supplies the RatingDataCalculator that get() passes as the third module argument.
   */
  private final Provider<RatingDataCalculator> calculatorProvider;

  public AppModule_ProvideRatingsPresenterFactory(AppModule module,
      Provider<DasherApi> dasherApiProvider, Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<RatingDataCalculator> calculatorProvider) {
    this.module = module;
    this.dasherApiProvider = dasherApiProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public RatingsContract.Presenter get() {
    // Resolution runs API, then state manager, then calculator. A null result throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideRatingsPresenter(dasherApiProvider.get(), dasherStateManagerProvider.get(), calculatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, typed as the Factory interface.
   */
  public static Factory<RatingsContract.Presenter> create(AppModule module,
      Provider<DasherApi> dasherApiProvider, Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<RatingDataCalculator> calculatorProvider) {
    return new AppModule_ProvideRatingsPresenterFactory(module, dasherApiProvider, dasherStateManagerProvider, calculatorProvider);
  }
}
