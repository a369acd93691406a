/*
 * Builds a HintManager by resolving a SharedPreferencesHelper from its provider and handing it to
 * AppModule.provideHintManager.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.HintManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHintManagerFactory implements Factory<HintManager> {
  private final AppModule module;

  /**
   * Kept unresolved, so the helper is obtained only when get() runs, not when the factory is
   * built.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public AppModule_ProvideHintManagerFactory(AppModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public HintManager get() {
    // Nothing is cached here: every call resolves the helper again and re-runs the module method,
    // and it throws NullPointerException if that method returns null.
    return Preconditions.checkNotNull(module.provideHintManager(sharedPreferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HintManager> create(AppModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new AppModule_ProvideHintManagerFactory(module, sharedPreferencesHelperProvider);
  }
}
