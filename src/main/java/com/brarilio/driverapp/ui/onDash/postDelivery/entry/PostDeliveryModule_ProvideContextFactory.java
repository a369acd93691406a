package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Supplies the context from the module to the presenter. Unlike the view and the id, it is
 * returned as given, without a null check.
 */
public final class PostDeliveryModule_ProvideContextFactory implements Factory<Context> {
  private final PostDeliveryModule module;

  public PostDeliveryModule_ProvideContextFactory(PostDeliveryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return module.provideContext();
  }

  public static Factory<Context> create(PostDeliveryModule module) {
    return new PostDeliveryModule_ProvideContextFactory(module);
  }
}
