/*
 * Yields the PapertrailManager from AppModule.providePaperTrailManager, which needs no inputs, so
 * only the module is stored.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePaperTrailManagerFactory implements Factory<PapertrailManager> {
  private final AppModule module;

  public AppModule_ProvidePaperTrailManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PapertrailManager get() {
    // Each request reruns the module method, and a null return raises NullPointerException with
    // the quoted message.
    return Preconditions.checkNotNull(module.providePaperTrailManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PapertrailManager> create(AppModule module) {
    return new AppModule_ProvidePaperTrailManagerFactory(module);
  }
}
