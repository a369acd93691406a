/*
 * Creates the EarlyPreassignAccessExplanationContract.Presenter through
 * AppModule.providePreassignAccessPresenter, feeding it a GlobalVariableManager and a
 * DasherStateManager. Both providers are stored at construction and resolved only when get() runs,
 * and no presenter is cached between calls.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreassignAccessPresenterFactory implements Factory<EarlyPreassignAccessExplanationContract.Presenter> {
  private final AppModule module;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  /**
   * Keeps the module and both providers as passed. Nothing is resolved or null-checked at this
   * point.
   */
  public AppModule_ProvidePreassignAccessPresenterFactory(AppModule module,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    this.module = module;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  @Override
  public EarlyPreassignAccessExplanationContract.Presenter get() {
    // The global variable manager is resolved before the dasher state manager, following
    // left-to-right argument evaluation. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(module.providePreassignAccessPresenter(globalVariableManagerProvider.get(), dasherStateManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given providers in a new factory.
   */
  public static Factory<EarlyPreassignAccessExplanationContract.Presenter> create(
      AppModule module, Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {
    return new AppModule_ProvidePreassignAccessPresenterFactory(module, globalVariableManagerProvider, dasherStateManagerProvider);
  }
}
